// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;

public class UnifiedBannerView extends View {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int refreshSeconds) {
    }

    public void loadAD() {
        listener.onADReceive();
        listener.onADExposure();
    }
}
