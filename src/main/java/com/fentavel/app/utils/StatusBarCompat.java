package com.fentavel.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarCompat {

    public static void setStartBarTranslucent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
