/*
 * Shows short toasts on the application context. toast() creates a new Toast on each call, while
 * showToast() reuses one shared Toast. It changes the text when the message differs, and it
 * reshows a repeated message only when the clock has advanced past the last recorded time. Null or
 * empty messages are ignored by both methods.
 */
package com.fentavel.app.bbsc.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.fentavel.app.activity.base.MyApplication;

public class ToastUtil {
    protected static Toast toast;
    private static long oneTime;
    private static long twoTime;
    private static String oldMsg;

    /**
     * 短时间显示
     */
    public static void toast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (message.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = message;
                toast.setText(message);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * 取消全部的吐司
     */
    public static void cancle() {
        // Only the shared toast from showToast is cancelled; toasts made by toast() are not
        // tracked here.
        if (toast != null) {
            toast.cancel();
        }
    }
}
