package com.fentavel.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fentavel.app.activity.base.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtil {

    public static String WX_APP_ID = "";

    private static ShareUtil instance;

    private final SharedPreferences preferences;

    private ShareUtil(Context context) {
        preferences = context.getSharedPreferences("share_util", Context.MODE_PRIVATE);
    }

    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil(MyApplication.getAppContext());
        }
        return instance;
    }

    public String get(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(get("user_token"));
    }

    public static void sendToWeaChat(Activity activity, boolean timeline, String title, String url, String imgUrl) {
        sendToWeaChat(activity, timeline, title, "", url, imgUrl);
    }

    public static void sendToWeaChat(Activity activity, boolean timeline, String title, String desc, String url, String imgUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        send(activity, timeline, message, "webpage");
    }

    public static void WXsharePic(Activity activity, boolean timeline, Bitmap bitmap) {
        send(activity, timeline, new WXMediaMessage(new WXImageObject(bitmap)), "img");
    }

    private static void send(Activity activity, boolean timeline, WXMediaMessage message, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WXAPIFactory.createWXAPI(activity, WX_APP_ID).sendReq(req);
    }
}
