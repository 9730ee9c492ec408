/*
 * Shows toast messages using the application context. The short and long methods each cache one
 * Toast and reuse it with new text, while showToastOnThread posts a new toast to the main thread
 * so any thread can call it.
 */
package com.fentavel.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fentavel.app.activity.base.MyApplication;

public class ToastUtils {
    private static Toast TOAST_LONG;
    private static Toast TOAST_SHORT;

    public static void toastShort(String message) {
        // The first call creates and caches the toast; later calls only swap its text.
        if (TOAST_SHORT == null) {
            TOAST_SHORT = Toast.makeText(MyApplication.getAppContext().getApplicationContext(), message, Toast.LENGTH_SHORT);
            TOAST_SHORT.show();
        } else {
            TOAST_SHORT.setText(message);
            TOAST_SHORT.show();
        }
    }

    public static void toastLong(String message) {
        if (TOAST_LONG == null) {
            TOAST_LONG = Toast.makeText(MyApplication.getAppContext().getApplicationContext(), message, Toast.LENGTH_LONG);
            TOAST_LONG.show();
        } else {
            TOAST_LONG.setText(message);
            TOAST_LONG.show();
        }
    }

    //主线程的Handler
    private static Handler handler = new Handler(Looper.getMainLooper());
    //方便其他线程更新UI
    public static void runInUiThread(Runnable runnable){
        // Queues the runnable on the main looper and returns at once.
        handler.post(runnable);
    }

    public static void showToastOnThread(final String content) {
        runInUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a new toast each time instead of reusing the cached one.
                Toast.makeText(MyApplication.getAppContext().getApplicationContext(),content, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
