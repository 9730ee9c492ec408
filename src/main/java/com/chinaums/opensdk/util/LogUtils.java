package com.chinaums.opensdk.util;

import android.util.Log;

import java.util.regex.Matcher;

public class LogUtils {
    private static final String TAG = "UmsOpenSdk";

    public static void info(String format, Object... args) {
        for (Object arg : args) {
            format = format.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
        }
        Log.i(TAG, format);
    }

    public static void error(String format, Object... args) {
        Throwable throwable = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                throwable = (Throwable) arg;
            } else {
                format = format.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
            }
        }
        Log.e(TAG, format, throwable);
    }
}
