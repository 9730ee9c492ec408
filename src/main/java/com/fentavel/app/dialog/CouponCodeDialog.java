package com.fentavel.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class CouponCodeDialog {

    private final AlertDialog.Builder builder;

    public CouponCodeDialog(Context context, String code) {
        builder = new AlertDialog.Builder(context).setTitle("兑换券").setMessage(code).setPositiveButton("确定", null);
    }

    public void show() {
        builder.show();
    }
}
