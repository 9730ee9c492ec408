package com.fentavel.app.bbsc.utils;

public class Utils {
    private static long lastClickTime;

    // Returns true when at least 1500 ms have passed since the previous call
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean result = time - lastClickTime < 1500;
        lastClickTime = time;
        return !result;
    }

}
