/*
 * Routes ad requests from the host app to one of several ad-network managers, picking a network
 * per ad slot from a server-provided config. applicationInit fetches that config over HTTP,
 * falling back to a copy cached in SharedPreferences. It parses app ids, position ids and
 * percentage strings into one shared static AdBean, then blocks the calling thread polling a flag
 * until the config is ready or a timeout passes, and finally initialises each network that Utils
 * reports as needed. Each show/add method asks Utils.getAdPlatformName for a platform code for its
 * slot key, reads the matching position id from the AdBean and forwards to TTADManager,
 * GdtAdManager, KsAdManager or ZkMananger. Most entry points drop a repeat call within three
 * seconds using per-slot timestamps.
 */
package com.solsarex.yhdad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.solsarex.yhdad.activity.FillVideoActivity;
import com.solsarex.yhdad.activity.ZySplashActivity;
import com.solsarex.yhdad.callback.ZYBannerCallback;
import com.solsarex.yhdad.callback.ZYRewardVideoCallback;
import com.solsarex.yhdad.callback.ZYSplashCallback;
import com.solsarex.yhdad.callback.ZyDialogCallback;
import com.solsarex.yhdad.callback.ZyDrawNativeAdCallback;
import com.solsarex.yhdad.callback.ZyHttpCallback;
import com.solsarex.yhdad.callback.ZyNativeAdCallback;
import com.solsarex.yhdad.gdt.GdtAdManager;
import com.solsarex.yhdad.ks.KsAdManager;
import com.solsarex.yhdad.tt.TTADManager;
import com.solsarex.yhdad.utils.ADConstants;
import com.solsarex.yhdad.utils.AdBean;
import com.solsarex.yhdad.utils.HttpUtils;
import com.solsarex.yhdad.utils.SpUtils;
import com.solsarex.yhdad.utils.Utils;
import com.solsarex.yhdad.zk.ZkMananger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AdCallback so the callback-less applicationInit can pass this object to adInit; the
 * inherited callbacks here do nothing, so those init results are discarded.
 */
public class ADManager extends AdCallback {
  private static final String TAG = "ADManager";
  /**
   * Created lazily on the first getInstances call and reused afterwards; config and callbacks
   * therefore live for the whole process.
   */
  private static ADManager instances;
  /**
   * One AdBean shared by every caller. initIds, initAds, initPercentAge and the
   * fillVideo/appName/splashUrl setters write it, and adInit and every show method read it.
   */
  private static AdBean adBean = new AdBean();
  /**
   * Holds the container from the most recent showSplash(act, container, callback) or addBanner
   * call; each call overwrites it.
   */
  private static ViewGroup mViewGroup;
  private static ZYSplashCallback zySplashCallback;
  private static String mUserId = "";
  private static String mMediaExtra = "";
  private static int mOrientation = 1;
  /**
   * Becomes true once config has been applied from the cache or the network, and is never reset.
   * applicationInit polls it, and getSdkConfig checks it to avoid reapplying ids over ones already
   * taken from the cache.
   */
  private static boolean isGetConfigFinish = false;
  private ZYRewardVideoCallback mRewardCallback;
  private String zyId;
  /**
   * 3000 ms window shared by every debounce check below.
   */
  private static long baseCountDwon = 3 * 1000;//防止快速点击click
  /**
   * Each timestamp starts at 0, so the first call of each kind always passes isFastClick, because
   * the current time minus 0 is far above 3000.
   */
  private static long lastClickTimeReward;
  private static long lastClickTimeSplash; //快速点击防抖动
  private static long lastClickTimeBanner; //快速点击防抖动
  private static long lastClickTimeDialog;
  private static long lastClickTimeNative;
  private static long lastClickTimeSplashActivity;//防抖动

  private ADManager() {

  }

  public static ADManager getInstances() {
    if (instances == null) {
      instances = new ADManager();
    }
    return instances;
  }

  /**
   * Applies any cached config at once and marks it ready, then starts the network fetch and sleeps
   * in 100 ms steps until the flag is set or 4.5 s pass. Because the timeout is checked before the
   * flag, it always sleeps at least once. On timeout it reports code 210 through onFailed and
   * skips adInit; otherwise it initialises the networks and calls onSuccessd.
   */
  public void applicationInit(final Context context, final String appId, final AdCallback callback) {
    this.zyId = appId;
    // "zyAdList" holds the full JSON response saved by getSdkConfig after an earlier fetch that
    // parsed fully.
    if (!TextUtils.isEmpty(SpUtils.getValueFromSp(context, "zyAdList"))) {
      initWithSp(context, callback);
      isGetConfigFinish = true;
    }
    // The fetch runs even when the cache was used, so fresh positions and percentages overwrite
    // the cached ones and are re-cached. Ids are skipped because the flag is already true.
    getSdkConfig(context, appId, callback);
    long timeout = 4500L;//超时时间4.5s
    long startTime = System.currentTimeMillis();
    while (true) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      // With a 4500 ms limit and 100 ms sleeps this gives about 45 polls before giving up.
      if (System.currentTimeMillis() - startTime > timeout) {
        callback.onFailed(210, "sdk init timeout");
        Log.e(TAG, "sdk init timeout");
        return;
      }
      if (isGetConfigFinish) {
        break;
      }
    }
    // The networks are initialised only after config is loaded, because their app ids come from
    // adBean.
    adInit(context, callback);
    callback.onSuccessd();
  }

  /**
   * Same flow without a caller callback. It checks the flag before sleeping, so it returns to
   * adInit without waiting when a cache exists. It logs each wait, and on timeout it returns
   * silently without initialising any network.
   */
  public void applicationInit(final Context context, final String appId) {
    this.zyId = appId;
    if (!TextUtils.isEmpty(SpUtils.getValueFromSp(context, "zyAdList"))) {
      // A no-op callback is enough here, because initWithSp only forwards it to initIds.
      initWithSp(context, new AdCallback() {
        @Override
        public void onFailed(int code, String msg) {

        }

        @Override
        public void onSuccessd() {

        }
      });
      isGetConfigFinish = true;
    }
    // Failures are only logged. This callback's onSuccessd also sets the ready flag.
    getSdkConfig(context, appId, new AdCallback() {
      @Override
      public void onFailed(int code, String msg) {
        Log.e("ZYAD_TAG", "applicationInit onError msg = " + code + " code = " + msg);
      }

      @Override
      public void onSuccessd() {
        isGetConfigFinish = true;
        Log.e("ZYAD_TAG", "applicationInit onSuccessd");
      }
    });
    long timeout = 4500L;//超时时间4.5s
    long startTime = System.currentTimeMillis();
    while (true) {
      if (isGetConfigFinish) {
        break;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      Log.e(TAG, "WAIT FOR INIT");
      if (System.currentTimeMillis() - startTime > timeout) {
        Log.e(TAG, "sdk init timeout");
        return;
      }
    }
    adInit(context, this);
  }

  /**
   * Each network is initialised only when Utils says it is needed. The TT call sits in a
   * try/catch, so an exception there still lets the TX and KS setup run. It reads app ids from
   * adBean, so it must run after config has loaded.
   */
  public void adInit(Context context, AdCallback callback) {
    if (Utils.isNeedInitTT()) {
      try {
        TTADManager.getInstances().ttAdInit(context, getAdBean().getTtAppId(), getAdBean().getAppName(), callback);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (Utils.isNeedInitGdt()) {
      GdtAdManager.getInstances().init(context, getAdBean().getGdtAppId());
    }
    if (Utils.isNeedInitKs()) {
      KsAdManager.getInstance().initSdk(context, getAdBean().getKsAppId(), getAdBean().getAppName());
    }
  }


  /**
   * Defaults to an empty customData and orientation 0.
   */
  public void showRewardVideo(Activity activity, String userId, ZYRewardVideoCallback callback) {
    showRewardVideo(activity, userId, "", 0, callback);
  }

  public void showRewardVideo(Activity activity, String userId, int orientation, ZYRewardVideoCallback callback) {
    showRewardVideo(activity, userId, "", orientation, callback);
  }

  /**
   * Stores user id, media extra, orientation and callback in fields, where getmUserId and
   * getmZYRewardVideoCallback expose them to other code. It then dispatches on the "JL" platform
   * code. A debounced call returns without touching the callback.
   */
  public void showRewardVideo(Activity activity, final String userId, final String customData, int orientation, final ZYRewardVideoCallback callback) {
    long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeReward, baseCountDwon)) {
      Log.e(TAG, "showRewardVideo fastClick");
      return;
    }
    // The timestamp is recorded before the platform lookup, so a call that ends in error 7777
    // still blocks the next 3 s.
    lastClickTimeReward = curTime;

    final Context context = activity.getApplicationContext();
    //初始化参数
    mUserId = userId;
    // Prefixes the app id, e.g. zyId "abc" with customData "" gives "abc_".
    mMediaExtra = zyId + "_" + customData;
    mOrientation = orientation;
    mRewardCallback = callback;

    String platformName = Utils.getAdPlatformName(context, "JL");
    if (TextUtils.isEmpty(platformName)) {
      callback.onError("ZYAD", 7777, "no platform found, please try again");
      return;
    }

    Log.e(TAG, "platformName = " + platformName);

    if (platformName.equals("TT")) {//TT
      String adId = adBean.getTtRewardAdPos().trim();
      TTADManager.getInstances().showTTReward(activity, adId, mUserId, 1, mMediaExtra, callback);
    } else if (platformName.equals("TX")) {//广点通
      String adId = adBean.getGdtRewardPosId().trim();
      GdtAdManager.getInstances().showRewardVideo(activity, adId, mUserId, mMediaExtra, callback);
    } else if (platformName.equals("ZK")) {//ZK
      // The ZK path uses no position id from adBean; it hands the app id, the slot key "JL", the
      // user id and the callback to ZkMananger.
      ZkMananger.getInstance().getZkInfo(context, zyId, "JL", mUserId, callback);
    } else if (platformName.equals("KS")) {//KS

      String adId = adBean.getRewardPosKS().trim();

      KsAdManager.getInstance().showReward(activity, adId, mUserId, mMediaExtra, callback);
    }
  }


  /**
   * Type 0 takes the non-1 branch of the overload below.
   */
  public void showDialog(Activity activity, ZyDialogCallback callback) {
    showDialog(activity, 0, callback);
  }

  /**
   * The platform is chosen with the "CP" key for every type. Type 1 then uses each network's
   * "HPBPCP" position, and any other type uses the "CP" position. TT also receives 2 for type 1
   * and 1 otherwise.
   */
  public void showDialog(Activity activity, int type, ZyDialogCallback callback) {
    long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeDialog, baseCountDwon)) {
      Log.e(TAG, "showDialog fastClick");
      return;
    }
    lastClickTimeDialog = curTime;


    String platformName = Utils.getAdPlatformName(activity.getApplicationContext(), "CP");
    if (TextUtils.isEmpty(platformName)) {
      callback.onError("ZYAD", 7777, "no platform found, please try again");
      return;
    }

    if (platformName.equals("TT")) {
      String adPosId;
      if (type == 1) {
        // 横屏
        adPosId = adBean.getCphpPosIdTT().trim();
        TTADManager.getInstances().showDialogNew(activity, adPosId, 2, callback);//横屏
      } else {
        adPosId = adBean.getTtCPAdPos().trim();
        TTADManager.getInstances().showDialogNew(activity, adPosId, 1, callback);//竖屏
      }

    } else if (platformName.equals("TX")) {//GDT
      String adPosId = adBean.getGdtCpAdPos().trim();//插屏
      // adPosId starts as the CP position and is replaced only for type 1.
      if (type == 1) {
        //横屏
        adPosId = adBean.getCphpPosIdTX().trim();
        GdtAdManager.getInstances().showDialog(activity, adPosId, callback);
      } else {
        GdtAdManager.getInstances().showDialog(activity, adBean.getGdtCpAdPos().trim(), callback);
      }
    } else if (platformName.equals("TX")) {
      String adPosId = adBean.getGdtCpAdPos().trim();//插屏
      if (type == 1) {
        //横屏
        adPosId = adBean.getCphpPosIdTX().trim();
        GdtAdManager.getInstances().showDialog(activity, adPosId, callback);
      } else {
        GdtAdManager.getInstances().showDialog(activity, adBean.getGdtCpAdPos().trim(), callback);
      }
    } else if (platformName.equals("KS")) {//快手
      // KS has a single CP position, so type has no effect here.
      String adId = adBean.getDialogPosKS().trim();
      KsAdManager.getInstance().showDialog(activity, adId, callback);
    }
  }

  /**
   * Dispatches on the "XXLT" slot and passes the caller's container straight to the chosen network
   * manager. The callback gets error 7777 when no platform is configured.
   */
  public void addNativeAd(Activity activity, ViewGroup viewGroup, ZyNativeAdCallback callback) {
    long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeNative, baseCountDwon)) {
      Log.e(TAG, "addNativeAd fastClick");
      return;
    }
    lastClickTimeNative = curTime;

    String platformName = Utils.getAdPlatformName(activity.getApplicationContext(), "XXLT");
    if (TextUtils.isEmpty(platformName)) {
      callback.onError("ZYAD", 7777, "no platform found, please try again");
      return;
    }
    if (platformName.equals("TT")) {
      String adPosId = adBean.getXxltPosIdTT().trim();
      TTADManager.getInstances().addNativeAd(activity, adPosId, viewGroup, callback);
    } else if (platformName.equals("TX")) {
      String adPosId = adBean.getXxltPosIdTX().trim();
      GdtAdManager.getInstances().getNativeAd(activity, adPosId, viewGroup, callback);
    } else if (platformName.equals("KS")) {
      String adPosId = adBean.getXxltPosKS().trim();
      KsAdManager.getInstance().addNativedAd(activity, adPosId, viewGroup, callback);
    }
  }


  /**
   * Dispatches on the "DTXXL" slot with no debounce, so repeated calls all go through. frequency
   * is forwarded unchanged.
   */
  public void getDrawNativeAD(Activity activity, final int frequency, ZyDrawNativeAdCallback callback) {
    String platformName = Utils.getAdPlatformName(activity.getApplicationContext(), "DTXXL");
    if (TextUtils.isEmpty(platformName)) {
      callback.onError("ZYAD", 7777, "no platform found, please try again");
      return;
    }
    if (platformName.equals("TT")) {
      String adPosId = adBean.getDtxxlPosIdTT().trim();
      TTADManager.getInstances().getDrawNativeAd(activity, adPosId, frequency, callback);
    } else if (platformName.equals("TX")) {
      String adPosId = adBean.getDtxxlPosIdTX().trim();
      GdtAdManager.getInstances().getDraw(activity, adPosId, frequency, callback);
    } else if (platformName.equals("KS")) {
      String adPosId = adBean.getDtxxlPosKS().trim();
      KsAdManager.getInstance().addDrawNatived(activity, adPosId, frequency, callback);
    }
  }


  /**
   * POSTs to HTTP_HOST + "api/adList". On success it parses ids (only if nothing was applied yet),
   * percentage, ads, fillVideo, appName and splashUrl, in that order. A missing key throws and
   * stops parsing there, leaving earlier fields set, the response uncached and the flag unchanged.
   */
  private void getSdkConfig(final Context context, final String appId, final AdCallback callback) {
    Log.e("ZYAD_TAG", "getSdkConfig appid = " + appId);
    HttpUtils httpUtils = HttpUtils.getInstance();
    String url = ADConstants.HTTP_HOST + "api/adList";
    httpUtils.post(url, httpUtils.getAdListParams(appId), new ZyHttpCallback() {
      @Override
      public void onSuccessed(JSONObject json) {
        try {
          JSONObject data = json.getJSONObject("data");

          JSONArray ids = data.getJSONArray("ids");
          if (!isGetConfigFinish) {
            initIds(ids, callback);
          }

          JSONObject percentage = data.getJSONObject("percentage");
          initPercentAge(percentage);

          JSONArray ads = data.getJSONArray("ads");
          initAds(ads);

          String urls = data.getString("fillVideo");
          initFillVideo(urls);

          String appName = data.getString("appName");
          adBean.setAppName(appName);

          String splashUrl = data.getString("splashUrl");
          adBean.setSplashUrl(splashUrl);
          // The response is cached only after every key has parsed, so the stored copy has all the
          // keys initWithSp reads.
          SpUtils.saveValueToSp(context, "zyAdList", json.toString());//本地缓存

          // The flag is set last, so a polling applicationInit reaches adInit only once every
          // field above is in adBean.
          isGetConfigFinish = true;

        } catch (JSONException e) {
          e.printStackTrace();
          if (!isGetConfigFinish) {
            // The cache is consulted only if nothing was applied before. Otherwise the values
            // already in adBean, plus whatever parsed before the error, stay in use.
            initWithSp(context, callback);
          }
        }
      }

      @Override
      public void onFailed(String code, String msg) {
        // On HTTP failure the cache is applied, but the flag is not set here. With no earlier
        // cache, applicationInit therefore waits until its timeout.
        initWithSp(context, callback);
      }
    });
  }

  public AdBean getAdBean() {
    return adBean;
  }

  /**
   * Launches ZySplashActivity in a new task, with a debounce timestamp separate from the
   * container-based showSplash. When isFinish is true it finishes the calling activity.
   */
  public void showSplash(final Activity activity, boolean isFinish) {
    long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeSplashActivity, baseCountDwon)) {
      Log.e(TAG, "showSplash fastClick");
      return;
    }
    lastClickTimeSplashActivity = curTime;

    Log.e(TAG, "showSplash startActivity");
    Intent intent = new Intent(activity, ZySplashActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
    if (isFinish) {
      activity.finish();
    }
  }

  /**
   * The callback sits in a static field, exposed through getSplashCallback, until a later call
   * replaces it.
   */
  public void showSplash(final Activity activity, ZYSplashCallback callback) {
    zySplashCallback = callback;
    showSplash(activity);
  }

  public void showSplash(final Activity activity) {
    showSplash(activity, false);
  }

  /**
   * Unlike the other entry points, a debounced call reports error 7777 through the callback. Every
   * path either hands the callback to a network manager or calls onError once.
   */
  public void showSplash(Activity act, ViewGroup container, ZYSplashCallback callback) {
    final long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeSplash, baseCountDwon)) {
      Log.e(TAG, "showSplash fastClick");
      callback.onError("ZYAD", 7777, "showSplash fastClick");
      return;
    }
    lastClickTimeSplash = curTime;

    Context context = act.getApplicationContext();
    mViewGroup = container;

    long timeout = 3500L;//超时时间3.5s
    long startTime = System.currentTimeMillis();
    String platformName = "";
    // 平台配置可能尚未加载完成，超时前轮询
    while (System.currentTimeMillis() - startTime <= timeout) {
      platformName = Utils.getAdPlatformName(context, "KP");
      if (TextUtils.isEmpty(platformName)) {
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      } else {
        if (platformName.equals("TT")) {
          String adId = adBean.getTtSplashAdPos().trim();//开屏广告
          Log.e(TAG, "TT SPLASH adId = " + adId);
          TTADManager.getInstances().showSplash(act, adId, mViewGroup, callback);//开屏广告
        } else if (platformName.equals("TX")) {
          String adId = adBean.getGdtSplashPosId().trim();//开屏广告
          Log.e(TAG, "TX SPLASH adId = " + adId);
          GdtAdManager.getInstances().showSplashActivity(act, mViewGroup, adId, callback);
        } else if (platformName.equals("KS")) {// 快手
          //开屏广告
          String adId = adBean.getSplashPosKS().trim();
          Log.e(TAG, "KS SPLASH adId = " + adId);
          KsAdManager.getInstance().showSplash(act, mViewGroup, adId, callback);
        } else {
          callback.onError("ZYAD", 7777, "no platform found, please try again");
        }
        return;
      }
    }

    // Reached only when every poll within 3.5 s returned an empty platform code.
    callback.onError("ZYAD", 7777, "no platform found, please try again");
  }

  /**
   * Dispatches on the "BANNER" slot. When no platform is found it returns without calling the
   * callback, so the caller gets no signal.
   */
  public void addBanner(Activity act, ViewGroup container, ZYBannerCallback callback) {
    final long curTime = System.currentTimeMillis();
    if (isFastClick(lastClickTimeBanner, baseCountDwon)) {
      Log.e(TAG, "addBanner fastClick");
      return;
    }
    lastClickTimeBanner = curTime;

    Context ctx = act.getApplicationContext();
    mViewGroup = container;
    String platformName = Utils.getAdPlatformName(ctx, "BANNER");
    if (TextUtils.isEmpty(platformName)) {
      return;
    }
    if (platformName.equals("TT")) {
      String adId = adBean.getTtAdBannerPos().trim();
      Log.e(TAG, "TT BANNER adId = " + adId);
      TTADManager.getInstances().showBanner(act, adId, 1, mViewGroup, callback);
    } else if (platformName.equals("TX")) {
      String adId = adBean.getGdtBannerPosId().trim();
      Log.e(TAG, "TX BANNER adId = " + adId);
      GdtAdManager.getInstances().getBanner(act, adId, mViewGroup, callback);
    } else if (platformName.equals("KS")) {
    }
  }

  /**
   * The fillVideo value is stored as the raw string from the config.
   */
  private void initFillVideo(String urls) {
    adBean.setFillVideoUrls(urls);
  }

  /**
   * Reads each slot's percentage string and the two integer flags in separate try blocks. A
   * missing key therefore leaves only that value at "" or 0 and does not abort the rest. All
   * values are then written to adBean, overwriting earlier ones, and the strings are stored
   * unparsed.
   */
  private void initPercentAge(JSONObject percentage) {
    String jl = "";
    try {
      jl = percentage.getString("JL");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String kp = "";
    try {
      kp = percentage.getString("KP");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String cp = "";
    try {
      cp = percentage.getString("CP");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String cphp = "";
    try {
      cphp = percentage.getString("HPBPCP");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    String banner = "";
    try {
      banner = percentage.getString("BANNER");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    String xxlt = "";
    try {
      xxlt = percentage.getString("XXLT");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String dtxxl = "";
    try {
      dtxxl = percentage.getString("DTXXL");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    int isNeedRetry = 0;
    try {
      isNeedRetry = percentage.getInt("isNeedRetry");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    int isGetAppList = 0;
    try {
      isGetAppList = percentage.getInt("isGetAppList");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    adBean.setIsNeedRetry(isNeedRetry);
    adBean.setIsGetAppList(isGetAppList);
    adBean.setKpPosPercent(kp);
    adBean.setJlPosPercent(jl);
    adBean.setCpPosPercent(cp);
    adBean.setBannerPosPercent(banner);
    adBean.setDtxxlPosPercent(dtxxl);
    adBean.setXxltPosPercent(xxlt);
    adBean.setCphpPersent(cphp);

  }

  /**
   * Each entry reads "PLATFORM-SLOT-POSID", e.g. "TT-JL-123" sets the TT "JL" position to "123".
   * Only the first three dash-separated parts are used, and unknown slots are ignored. An entry
   * not starting with TT or TX is treated as KS when "KS" appears anywhere in it. A JSONException
   * stops the loop but keeps the entries already applied.
   */
  private void initAds(JSONArray ads) {
    if (ads == null) {
      return;
    }
    try {
      for (int i = 0; i < ads.length(); i++) {
        String adTag = ads.getString(i);
        String[] posList = adTag.split("-");
        if (posList[0].equals("TT")) {
          if (posList[1].equals("JL")) {//激励
            adBean.setTtRewardAdPos(posList[2]);
          } else if (posList[1].equals("KP")) {//开屏
            adBean.setTtSplashAdPos(posList[2]);
          } else if (posList[1].equals("CP")) {//插屏
            adBean.setTtCPAdPos(posList[2]);
          } else if (posList[1].equals("BANNER")) {
            adBean.setTtAdBannerPos(posList[2]);
          } else if (posList[1].equals("LANDING")) {
            adBean.setTtAdLandingPagePos(posList[2]);
          } else if (posList[1].equals("NATIVE")) {
            adBean.setTtAdNativePos(posList[2]);
          } else if (posList[1].equals("DTXXL")) {
            adBean.setDtxxlPosIdTT(posList[2]);
          } else if (posList[1].equals("XXLT")) {
            adBean.setXxltPosIdTT(posList[2]);
          } else if (posList[1].equals("HPBPCP")) {//插屏横屏
            adBean.setCphpPosIdTT(posList[2]);
          }
        } else if (posList[0].equals("TX")) {
          if (posList[1].equals("JL")) {
            adBean.setGdtRewardPosId(posList[2]);
          } else if (posList[1].equals("KP")) {
            adBean.setGdtSplashPosId(posList[2]);
          } else if (posList[1].equals("CP")) {
            adBean.setGdtCpAdPos(posList[2]);
          } else if (posList[1].equals("BANNER")) {
            adBean.setGdtBannerPosId(posList[2]);
          } else if (posList[1].equals("LANDING")) {
            adBean.setGdtLandingPagePosId(posList[2]);
          } else if (posList[1].equals("NATIVE")) {
            adBean.setGdtNativePosId(posList[2]);
          } else if (posList[1].equals("DTXXL")) {
            adBean.setDtxxlPosIdTX(posList[2]);
          } else if (posList[1].equals("XXLT")) {
            adBean.setXxltPosIdTX(posList[2]);
          } else if (posList[1].equals("HPBPCP")) {
            adBean.setCphpPosIdTX(posList[2]);
          }
        } else if (adTag.contains("KS")) {
          if (posList[1].equals("JL")) {
            adBean.setRewardPosKS(posList[2]);
          } else if (posList[1].equals("KP")) {
            adBean.setSplashPosKS(posList[2]);
          } else if (posList[1].equals("CP")) {//插屏广告
            adBean.setDialogPosKS(posList[2]);
          } else if (posList[1].equals("BANNER")) {
            adBean.setBannerPosKS(posList[2]);
          } else if (posList[1].equals("LANDING")) {
          } else if (posList[1].equals("NATIVE")) {
          } else if (posList[1].equals("DTXXL")) {
            adBean.setDtxxlPosKS(posList[2]);
          } else if (posList[1].equals("XXLT")) {
            adBean.setXxltPosKS(posList[2]);
          } else if (posList[1].equals("HPBPCP")) {
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the app id from the last applicationInit, or null before any call.
   */
  public String getsZyId() {
    return zyId;
  }

  /**
   * Rebuilds adBean from the cached response. Unlike getSdkConfig it always applies ids, and it
   * parses ads before percentage. It does not set the ready flag; both applicationInit overloads
   * set it after this call. Parsing stops at the first missing key and keeps the fields set so
   * far.
   */
  private void initWithSp(Context context, AdCallback callback) {
    String adInfo = SpUtils.getValueFromSp(context, "zyAdList");
    JSONObject json = null;
    try {
      json = new JSONObject(adInfo);
      JSONObject data = json.getJSONObject("data");
      JSONArray ids = data.getJSONArray("ids");
      initIds(ids, callback);

      JSONArray ads = data.getJSONArray("ads");
      initAds(ads);

      JSONObject percentage = data.getJSONObject("percentage");
      initPercentAge(percentage);

      String urls = data.getString("fillVideo");
      initFillVideo(urls);

      String appName = data.getString("appName");
      adBean.setAppName(appName);

      String splashUrl = data.getString("splashUrl");
      adBean.setSplashUrl(splashUrl);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Each entry reads "PLATFORM-APPID", e.g. "TX-1101" sets the TX app id to "1101". Entries for
   * other platforms are skipped, and a later duplicate platform overwrites an earlier one.
   */
  private void initIds(JSONArray ids, AdCallback callback) {
    Log.e(TAG, "initIds start");
    if (ids == null) {
      Log.e(TAG, "initIds error json is null");
      return;
    }

    try {
      int size = ids.length();
      for (int i = 0; i < size; i++) {
        String adTag = ids.getString(i);
        String[] posList = adTag.split("-");
        String platForm = posList[0];
        String appId = posList[1];
        if (platForm.equals("TT")) {
          getAdBean().setTtAppId(appId);
        } else if (platForm.equals("TX")) {
          getAdBean().setGdtAppId(appId);
        } else if (platForm.equals("KS")) {
          getAdBean().setKsAppId(appId);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the user id from the last showRewardVideo call that passed the debounce check and
   * reached the field update.
   */
  public String getmUserId() {
    return mUserId;
  }


  /**
   * Starts FillVideoActivity in a new task with the id in the "adid" extra. There is no debounce.
   */
  public void showFillVideoActivity(Activity activity, String zyAdid) {
    Intent intent = new Intent(activity, FillVideoActivity.class);
    intent.putExtra("adid", zyAdid);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }

  /**
   * Returns the callback from the last showRewardVideo call that passed the debounce check; it
   * stays set until the next such call.
   */
  public ZYRewardVideoCallback getmZYRewardVideoCallback() {
    return mRewardCallback;
  }

  /**
   * Returns true when less than the window has passed since time. E.g. last call at 10000, now
   * 12500, window 3000: 2500 < 3000, so true. Callers update their timestamp only when this
   * returns false.
   */
  private static boolean isFastClick(long time, long baseCountDwon) {
    long curTime = System.currentTimeMillis();
    if (curTime - time < baseCountDwon) {
      return true;
    }
    return false;
  }

  @Override
  public void onFailed(int code, String msg) {
  }

  @Override
  public void onSuccessd() {
  }

  /**
   * Returns the callback stored by showSplash(activity, callback), or null if none has been
   * stored.
   */
  public static ZYSplashCallback getSplashCallback() {
    return zySplashCallback;
  }
}
