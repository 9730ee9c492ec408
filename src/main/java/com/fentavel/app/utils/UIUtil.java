package com.fentavel.app.utils;

import android.view.View;

public class UIUtil {

    public static void paddingToStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + Utils.getStatusHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
