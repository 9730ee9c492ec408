// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.ads.interstitial3;

import com.qq.e.comm.util.AdError;

public interface ExpressInterstitialAdListener {
    void onAdLoaded();

    void onClick();

    void onVideoCached();

    void onRenderSuccess();

    void onRenderFail();

    void onShow();

    void onExpose();

    void onClose();

    void onError(AdError error);

    void onVideoComplete();
}
