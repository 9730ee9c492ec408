package com.fentavel.app;

import com.fentavel.app.utils.ToastUtils;

public class T {

    public static void showShort(String message) {
        ToastUtils.toastShort(message);
    }

    public static void centerToast(String message) {
        ToastUtils.toastShort(message);
    }
}
