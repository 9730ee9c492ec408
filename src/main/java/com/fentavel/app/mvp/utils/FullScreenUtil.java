package com.fentavel.app.mvp.utils;

import android.app.Activity;
import android.view.View;

public class FullScreenUtil {

    private static final FullScreenUtil INSTANCE = new FullScreenUtil();

    public static FullScreenUtil getInstance() {
        return INSTANCE;
    }

    public void fullScreen(Activity activity, boolean lightStatusBar) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
