package com.fentavel.app.activity.base;

import android.content.Context;
import android.content.SharedPreferences;

public class MyApplication extends com.melraro.adset.MyApplication {

    private static MyApplication instance;

    public static int isSetPay;
    public static String openid;
    public static int is_new;
    public static String real_state;

    public SharedPreferences user;
    public SharedPreferences first;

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
        super.onCreate();
    }
}
