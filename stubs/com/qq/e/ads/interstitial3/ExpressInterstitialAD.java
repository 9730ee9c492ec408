// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.VideoAdValidity;

public class ExpressInterstitialAD {

    private final ExpressInterstitialAdListener listener;
    private boolean shown;

    public ExpressInterstitialAD(Context context, String posId, ExpressInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption2 option) {
    }

    public void loadHalfScreenAD() {
        shown = false;
        listener.onAdLoaded();
        listener.onRenderSuccess();
        listener.onVideoCached();
    }

    public VideoAdValidity checkValidity() {
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    public boolean isVideoAd() {
        return false;
    }

    public void destroy() {
    }

    public void showHalfScreenAD(Activity activity) {
        shown = true;
        listener.onShow();
        listener.onExpose();
        listener.onClose();
    }
}
