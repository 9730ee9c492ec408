package com.fentavel.app.activity.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.solsarex.yhdad.ADManager;

public class MyApplication extends com.melraro.adset.MyApplication {

    private static MyApplication instance;

    public static int isSetPay;
    public static String openid;
    public static int is_new;
    public static String real_state;
    public static String UPLOAD_HOST = "https://upload.qiniup.com";

    public static String adAppId = "YOUR_ZY_APP_ID";

    public SharedPreferences user;
    public SharedPreferences first;
    public UploadManager uploadManager;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        user = getSharedPreferences("user", Context.MODE_PRIVATE);
        first = getSharedPreferences("first", Context.MODE_PRIVATE);
        uploadManager = new UploadManager(new Configuration.Builder().zone(FixedZone.zone0).urlConverter(url -> UPLOAD_HOST + url.replaceFirst("^([^:/?#]+://)?[^/?#]*", "")).build());
        super.onCreate();
        ADManager.getInstances().applicationInit(this, adAppId);
    }
}
