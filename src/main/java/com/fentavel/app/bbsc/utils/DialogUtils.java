package com.fentavel.app.bbsc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class DialogUtils {

    public static void showCallCenterDialog(Activity activity, String phone, View.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(phone)
                .setPositiveButton("呼叫", (dialog, which) -> listener.onClick(null))
                .setNegativeButton("取消", null)
                .show();
    }
}
