// Stand-in for the GDT (Tencent) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;

public class NativeExpressADData2 {

    private final View adView;
    private AdEventListener listener;

    NativeExpressADData2(Context context) {
        adView = new View(context);
    }

    public String getECPMLevel() {
        return "";
    }

    public int getVideoDuration() {
        return 0;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaEventListener listener) {
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        listener.onRenderSuccess();
        listener.onExposed();
    }

    public void destroy() {
    }
}
