// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();

    void onNoAD(AdError error);
}
