// Stand-in for the Pangle (CSJ) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
