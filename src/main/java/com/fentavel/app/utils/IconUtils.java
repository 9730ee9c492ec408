package com.fentavel.app.utils;

import android.widget.TextView;

public class IconUtils {

    public static void setTvButIcon(TextView textView, int drawableId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableId);
    }

    public static void setTvLeftIcon(TextView textView, int drawableId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }
}
