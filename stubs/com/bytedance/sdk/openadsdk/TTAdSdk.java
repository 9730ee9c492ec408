// Stand-in for the Pangle (CSJ) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdManager adManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }
}
