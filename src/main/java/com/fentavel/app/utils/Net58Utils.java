package com.fentavel.app.utils;

import android.app.Activity;

import com.fentavel.app.activity.LoginActivity;

public class Net58Utils {

    private static final Net58Utils instance = new Net58Utils();

    public static Net58Utils getInstance() {
        return instance;
    }

    public void sendNet(Activity activity, int type, Runnable retry) {
        ToastUtils.toastShort("登录已失效，请重新登录");
        LoginActivity.openActivityForValue(activity);
    }
}
