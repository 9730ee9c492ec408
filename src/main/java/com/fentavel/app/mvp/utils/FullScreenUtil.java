package com.fentavel.app.mvp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class FullScreenUtil {

    private static final FullScreenUtil instance = new FullScreenUtil();

    public static FullScreenUtil getInstance() {
        return instance;
    }

    public void fullScreen(Activity activity, boolean darkText) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
