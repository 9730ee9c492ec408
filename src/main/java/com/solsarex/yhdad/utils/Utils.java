/*
 * Helpers for an ad layer that decide which ad SDKs still need starting, parse the server's ad
 * list JSON into the shared ad bean, and pick a platform tag for a placement. The pick rolls a
 * random number from 1 to 100 against a weight string such as "TT-60:TX-40". That string comes
 * from the bean, or from SpUtils when the bean holds none. The class also splits composite ids of
 * the form platform-type-id, reads screen size and density, the package version and a few device
 * facts, and builds hashed ad ids from the manager's user and zy ids. Two static flags record
 * whether TT and TX initialisation finished; only their accessors touch them, and nothing
 * synchronises them.
 */
package com.solsarex.yhdad.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.util.Md5Util;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.gdt.GdtAdManager;
import com.solsarex.yhdad.ks.KsAdManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Both flags start false and are shared by every caller in the process, with no locking or
     * volatile, so a write on one thread has no guaranteed visibility on another.
     */
    private static boolean TTInitFinished = false;
    private static boolean TXInitFinished = false;

    /**
     * Returns true only when a TT app id is configured and TTAdSdk itself reports no successful
     * init. It does not consult the TTInitFinished flag. With no id it returns false, so callers
     * skip that SDK entirely.
     */
    public static boolean isNeedInitTT(){
        if (!TextUtils.isEmpty(ADManager.getInstances().getAdBean().getTtAppId())){
            if (!TTAdSdk.isInitSuccess()){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }
    /**
     * Same rule for the Gdt id, but the "already started" test is the static isGDTInitStatus flag
     * kept by GdtAdManager.
     */
    public static boolean isNeedInitGdt(){
        if (!TextUtils.isEmpty(ADManager.getInstances().getAdBean().getGdtAppId())){
            if (!GdtAdManager.isGDTInitStatus){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }
    /**
     * Same rule for the Ks id, tested against KsAdManager.isksInited. Note that initAdBean below
     * fills only the TT and TX ids.
     */
    public static boolean isNeedInitKs(){
        if (!TextUtils.isEmpty(ADManager.getInstances().getAdBean().getKsAppId())){
            if (!KsAdManager.isksInited){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    /**
     * A null context yields an all-zero Rect instead of throwing. Otherwise getRectSize fills it
     * with the default display's size in pixels.
     */
    public static Rect getScreemSize(Context context) {
        Rect rect = new Rect();
        if (context!=null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRectSize(rect);
        }
        return rect;
    }

    /**
     * An empty or null path gives "". "getInfo" appends appid unencoded as the query value,
     * "getAd" maps to a fixed endpoint, and any other non-empty path gets the base list endpoint.
     */
    public static String getUrl(String path,String appid) {
        if (TextUtils.isEmpty(path)){
            return "";
        }else{
            if(path.equals("getInfo")){
                return "http://203.0.113.1:7001/api/adList/api/adList?appId="+appid;
            }else if(path.equals("getAd")){
                return "http://203.0.113.1:7001/api/adList/api/appid";
            }else {
                return "http://203.0.113.1:7001/api/adList";
            }
        }
    }

    /**
     * Expects an object whose "data" array holds entries with string fields a_name, ad_appid and
     * app_name. Each entry overwrites the app name, so the last entry wins. a_name "TT" sets the
     * TT id and "TX" sets the Gdt id; other names change only the app name. A missing field raises
     * JSONException, which stops the loop, but setters already applied to earlier entries stay on
     * the bean.
     */
    public static void initAdBean(AdBean adBean , String result){
        Log.e("ZYAD_TAG","jsonObjectStr = "+result);
        try {
            JSONObject object = new JSONObject(result);
            JSONArray jsonArray = object.getJSONArray("data");
            if (TextUtils.isEmpty(result.toString())){
                Log.e("ZYAD_TAG","");
            }else{
                for (int i = 0 ; i < jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String a_name = jsonObject.getString("a_name");
                    String ad_appid = jsonObject.getString("ad_appid");
                    adBean.setAppName(jsonObject.getString("app_name"));
                    if (a_name.equals("TT")){
                        adBean.setTtAppId(ad_appid);
                    }else if (a_name.equals("TX")){
                        adBean.setGdtAppId(ad_appid);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Composite ids split on "-": for "TT-KP-123" this returns "TT", getAdType returns "KP" and
     * getAdId returns "123". Too few parts throws ArrayIndexOutOfBoundsException. String.split
     * drops trailing empty parts, so for "TT-KP-" getAdId throws.
     */
    public static String getAdPlatform(String adid){
        if (TextUtils.isEmpty(adid)){
            return "";
        }
        return adid.split("-")[0];
    }
    public static String getAdType(String adid){
        if (TextUtils.isEmpty(adid)){
            return "";
        }
        return adid.split("-")[1];
    }
    public static String getAdId(String adid){
        if (TextUtils.isEmpty(adid)){
            return "";
        }
        return adid.split("-")[2];
    }

    /**
     * Reports the flag last written by setTTInitFinished; false until the first call.
     */
    public static boolean isTTInitFinished() {
        return TTInitFinished;
    }

    public static boolean isTXInitFinished() {
        return TXInitFinished;
    }
    public static void setTTInitFinished(boolean tTInitFinished) {
        TTInitFinished = tTInitFinished;
    }
    public static void setTXInitFinished(boolean tXInitFinished) {
        TXInitFinished = tXInitFinished;
    }

    /**
     * Unlike getScreemSize, a null context here throws NullPointerException.
     */
    public static Display getScreemRect(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }

    /**
     * Converts pixels to dp by dividing by density and adding 0.5, but the result stays a float
     * and is not truncated: 1080 px at density 3.0 gives 360.5. A non-positive density is treated
     * as 1 to avoid dividing by zero or flipping the sign.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        if (density <= 0.0F) {
            density = 1.0F;
        }

        return widthPixels / density + 0.5F;
    }

    /**
     * Same conversion for height: 2340 px at density 3.0 gives 780.5.
     */
    public static float getScreenHeightDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        if (density <= 0.0F) {
            density = 1.0F;
        }

        return heightPixels / density + 0.5F;
    }

    /**
     * If the package lookup failed, getPackageInfo returns null and reading versionName throws
     * NullPointerException.
     */
    public static String getAppVersionName(Context context) {
        String versionName = getPackageInfo(context).versionName;
        return versionName;
    }

    /**
     * Catches any exception from the package manager, prints it and returns null instead of
     * propagating.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * The device's API level as an int, read from Build.VERSION.SDK_INT.
     */
    public static int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Builds one string of labelled values. The first two labels carry no "&" separator, so the
     * output reads like "AndroidId = xDeviceBrand = y&SystemDevice=...". The brand, device and
     * model values come from EquipmentUtil.
     */
    public static String getDevicesInfo(Context context){
        StringBuilder builder = new StringBuilder();
        builder.append("AndroidId = "+getAndroidId(context));
        builder.append("DeviceBrand = "+EquipmentUtil.getDeviceBrand());
        builder.append("&SystemDevice="+EquipmentUtil.getSystemDevice());
        builder.append("&SystemModel="+EquipmentUtil.getSystemModel());
        builder.append("&hasLightSensor="+hasLightSensor(context));
        return builder.toString();
    }
    /**
     * True when the SensorManager offers a default light sensor, false when it returns null.
     */
    private static boolean hasLightSensor(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sm.getDefaultSensor(Sensor.TYPE_LIGHT);
        return lightSensor != null;
    }

    /**
     * Returns the ANDROID_ID setting string looked up through the context's content resolver.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    /**
     * Chooses a platform tag for a placement from a weight list of any length. The weight string
     * comes from the bean getter that matches the placement name, falling back to SpUtils under
     * the same key; "HPBPCP" uses getCphpPersent. An unknown name, or an empty string from both
     * sources, returns "".
     */
    public static String getAdPlatformName(Context context, String positionName) {
        String percent = "";
        if (TextUtils.isEmpty(positionName)){
            return "";
        }
        Log.e("ZYAD_TAG","getAdPlatform "+positionName);
        if (positionName.equals("JL")){
            percent = ADManager.getInstances().getAdBean().getJlPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"JL");
            }
        }else if (positionName.equals("KP")){
            percent = ADManager.getInstances().getAdBean().getKpPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"KP");
            }
        }else if (positionName.equals("LANDING_POS")){
            percent = ADManager.getInstances().getAdBean().getLandingPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"LANDING_POS");
            }
        }else if (positionName.equals("CP")){
            percent = ADManager.getInstances().getAdBean().getCpPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"CP");
            }
        }else if (positionName.equals("XXLT")){
            percent = ADManager.getInstances().getAdBean().getXxltPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"XXLT");
            }
        }else if (positionName.equals("DTXXL")){
            percent = ADManager.getInstances().getAdBean().getDtxxlPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"DTXXL");
            }
        }else if (positionName.equals("BANNER")){
            percent = ADManager.getInstances().getAdBean().getBannerPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"BANNER");
            }
        }else if (positionName.equals("HPBPCP")){
            percent = ADManager.getInstances().getAdBean().getCphpPersent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"HPBPCP");
            }
        }
        if (TextUtils.isEmpty(percent)){
            Log.e("ZYAD_TAG",positionName+" percentStr is null");
            return "";
        }else{
            Log.e("ZYAD_TAG","percentStr = "+percent);
            // Several entries are joined by ":", each "TAG-weight". A non-numeric weight throws
            // NumberFormatException and an entry without "-" throws
            // ArrayIndexOutOfBoundsException; neither is caught here.
            if (percent.contains(":")){
                String[] argsArray = percent.split(":");
                Map<Integer, String> percentMap = new HashMap<>();
                int tagPercent = 0;
                // Builds cumulative upper bounds keyed by running total. For "TT-30:TX-0:KS-70"
                // this gives 30→TT and 100→KS: zero weights are skipped, and the loop stops once
                // the total reaches exactly 100, so later entries are ignored.
                for (int i = 0 ; i < argsArray.length ; i++){
                    String[] split = argsArray[i].split("-");
                    int perInt = Integer.valueOf(split[1]);
                    if (perInt!=0){
                        tagPercent+=perInt;
                        percentMap.put(tagPercent,split[0]);
                        Log.e("ZYAD_TAG","tagPercent = "+tagPercent);
                        Log.e("ZYAD_TAG","adType = "+split[0]);
                        if (tagPercent==100){
                            break;
                        }
                    }
                }
                Log.e("ZYAD_TAG","percentMap = "+percentMap.size());

                // nextInt(100)+1 gives a roll from 1 to 100 inclusive, matching weights expressed
                // as percentages.
                int percentInt = new Random().nextInt(100)+1;
                Log.e("ZYAD_TAG","percentInt "+positionName+" = "+percentInt);
                // HashMap keys have no defined order, so they are copied into a list and sorted
                // ascending before the scan.
                Iterator<Integer> it = percentMap.keySet().iterator();
                List<Integer> list = new ArrayList();
                while (it.hasNext()){
                    Integer key = it.next();
                    Log.e("ZYAD_TAG","percentIterator "+positionName+" = "+key);
                    list.add(key);
                }
                // 排序
                Collections.sort(list);
                Log.e("ZYAD_TAG","percentList = "+list.toString());
                // The first bound at or above the roll wins. With bounds [30, 100], a roll of 30
                // gives TT and a roll of 31 gives KS. If the weights sum to less than 100 and the
                // roll exceeds the last bound, no entry matches and the method falls through to
                // "".
                for (int a = 0 ; a < list.size();a++){
                    Log.e("ZYAD_TAG","list sort = "+list.get(a).toString());
                    if (percentInt<=list.get(a)){
                        return percentMap.get(list.get(a));
                    }
                }
            }else if (percent.contains("-")){
                return percent.split("-")[0];
            }
        }
        return "";
    }
    /**
     * Same placement lookup as getAdPlatformName, but it only handles weight lists of two, three
     * or four entries. Any other count with ":" returns "".
     */
    public static String getAdPlatform(Context context, String positionName) {
        String percent = "";
        if (TextUtils.isEmpty(positionName)){
            return "";
        }
        Log.e("ZYAD_TAG","getAdPlatform "+positionName);
        if (positionName.equals("JL")){
            percent = ADManager.getInstances().getAdBean().getJlPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"JL");
            }
        }else if (positionName.equals("KP")){
            percent = ADManager.getInstances().getAdBean().getKpPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"KP");
            }
        }else if (positionName.equals("LANDING_POS")){
            percent = ADManager.getInstances().getAdBean().getLandingPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"LANDING_POS");
            }
        }else if (positionName.equals("CP")){
            percent = ADManager.getInstances().getAdBean().getCpPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"CP");
            }
        }else if (positionName.equals("XXLT")){
            percent = ADManager.getInstances().getAdBean().getXxltPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"XXLT");
            }
        }else if (positionName.equals("DTXXL")){
            percent = ADManager.getInstances().getAdBean().getDtxxlPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"DTXXL");
            }
        }else if (positionName.equals("BANNER")){
            percent = ADManager.getInstances().getAdBean().getBannerPosPercent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"BANNER");
            }
        }else if (positionName.equals("HPBPCP")){
            percent = ADManager.getInstances().getAdBean().getCphpPersent();
            if (TextUtils.isEmpty(percent)){
                percent = SpUtils.getValueFromSp(context,"HPBPCP");
            }
        }
        if (TextUtils.isEmpty(percent)){
            return "";
        }else{
            if (percent.contains(":")){
                int percentInt = new Random().nextInt(100)+1;
                Log.e("ZYAD_TAG","percentInt = "+percentInt);
                String[] split = percent.split(":");
                // Two entries: the first tag wins when the roll is at most its weight, and the
                // second wins otherwise whatever its own weight says. For "TT-60:TX-40", a roll of
                // 61 gives TX.
                if (split.length==2){
                    AdPosPercentBean adPosPercentBean0 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean1 = new AdPosPercentBean();
                    String[] split0xc = split[0].split("-");
                    adPosPercentBean0.setTag(split0xc[0]);
                    adPosPercentBean0.setPercentArgsInt(Integer.valueOf(split0xc[1]));
                    String[] split1xc = split[1].split("-");
                    adPosPercentBean1.setTag(split1xc[0]);
                    adPosPercentBean1.setPercentArgsInt(Integer.valueOf(split1xc[1]));

                    int percent0 = adPosPercentBean0.getPercentArgsInt();

                    if (percentInt<=percent0){
                        return adPosPercentBean0.getTag();
                    }else{
                        return adPosPercentBean1.getTag();
                    }
                }else if (split.length==3){
                    AdPosPercentBean adPosPercentBean0 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean1 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean2 = new AdPosPercentBean();
                    String[] split0xc = split[0].split("-");
                    adPosPercentBean0.setTag(split0xc[0]);
                    adPosPercentBean0.setPercentArgsInt(Integer.valueOf(split0xc[1]));
                    String[] split1xc = split[1].split("-");
                    adPosPercentBean1.setTag(split1xc[0]);
                    adPosPercentBean1.setPercentArgsInt(Integer.valueOf(split1xc[1]));
                    String[] split2xc = split[2].split("-");
                    adPosPercentBean2.setTag(split2xc[0]);
                    adPosPercentBean2.setPercentArgsInt(Integer.valueOf(split2xc[1]));

                    int percent0 = adPosPercentBean0.getPercentArgsInt();
                    int percent1 = adPosPercentBean1.getPercentArgsInt();
                    int percent2 = adPosPercentBean2.getPercentArgsInt();

                    if (percentInt<=percent0){
                        return adPosPercentBean0.getTag();
                    }else if (percentInt>percent0&&percentInt<=percent0+percent1){
                        return adPosPercentBean1.getTag();
                    }else{
                        return adPosPercentBean2.getTag();
                    }
                }else if (split.length==4){
                    AdPosPercentBean adPosPercentBean0 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean1 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean2 = new AdPosPercentBean();
                    AdPosPercentBean adPosPercentBean3 = new AdPosPercentBean();
                    String[] split0xc = split[0].split("-");
                    adPosPercentBean0.setTag(split0xc[0]);
                    adPosPercentBean0.setPercentArgsInt(Integer.valueOf(split0xc[1]));
                    String[] split1xc = split[1].split("-");
                    adPosPercentBean1.setTag(split1xc[0]);
                    adPosPercentBean1.setPercentArgsInt(Integer.valueOf(split1xc[1]));
                    String[] split2xc = split[2].split("-");
                    adPosPercentBean2.setTag(split2xc[0]);
                    adPosPercentBean2.setPercentArgsInt(Integer.valueOf(split2xc[1]));
                    String[] split3xc = split[3].split("-");
                    adPosPercentBean3.setTag(split3xc[0]);
                    adPosPercentBean3.setPercentArgsInt(Integer.valueOf(split3xc[1]));

                    int percent0 = adPosPercentBean0.getPercentArgsInt();
                    int percent1 = adPosPercentBean1.getPercentArgsInt();
                    int percent2 = adPosPercentBean2.getPercentArgsInt();
                    int percent3 = adPosPercentBean3.getPercentArgsInt();

                    if (percentInt<=percent0){
                        return adPosPercentBean0.getTag();
                    }else if (percentInt>percent0&&percentInt<=percent0+percent1){
                        return adPosPercentBean1.getTag();
                    }else if (percentInt>percent0+percent1&&percentInt<=percent0+percent1+percent2){
                        return adPosPercentBean2.getTag();
                    }else{
                        return adPosPercentBean3.getTag();
                    }
                }
            }else if (percent.contains("-")){
                String[] split = percent.split("-");
                if (split[0].equals("TX")){
                    return "TX";
                }else  if(split[0].equals("TT")){
                    return "TT";
                }
            }
        }
        return "";
    }

    /**
     * Returns 1 only for "LANDING", with a probability of the bean's landing-page percent over
     * 100. With a percent of 30, rolls 1 to 30 give 1. For "KP" the percent stays 0, and since the
     * roll is never below 1 the result is always 0. Every other type returns 0 at once. A null
     * adType throws NullPointerException.
     */
    public static int getAdTypeCode(String adType) {
        int percent = 0;
        Log.e("ZYAD_TAG","getAdType "+adType);
        if (adType.equals("LANDING")){
            percent = ADManager.getInstances().getAdBean().getLandingPagePercent();
        }else if (!adType.equals("KP")){
            return 0;
        }
        int percentInt = new Random().nextInt(100)+1;
        Log.e("ZYAD_TAG","percent => "+percent+" percentInt => "+percentInt);
        if (percentInt<=percent){
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * The result is the platform, an underscore, then the digest string that Md5Util.encode
     * returns for the manager's user id, zy id, platform and ad id concatenated. The same four
     * inputs always give the same id.
     */
    public static String createAdId(String adPlatform,String adId){
        return adPlatform+"_"+ Md5Util.encode(ADManager.getInstances().getmUserId() +
                ADManager.getInstances().getsZyId()+adPlatform+adId);
    }
}
