package com.fentavel.app.utils;

import com.fentavel.app.activity.base.MyApplication;

public class ScreenSizeUtil {

    public static int dp2px(float dp) {
        return (int) (dp * MyApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
