// Stand-in for the Pangle (CSJ) ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    private final View adView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        adView = new View(context);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public View getExpressAdView() {
        return adView;
    }

    public void render() {
        if (listener == null) {
            return;
        }
        listener.onRenderSuccess(adView, 0, 0);
        if (!(listener instanceof AdInteractionListener)) {
            listener.onAdShow(adView, 0);
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        listener.onAdShow(adView, 0);
        ((AdInteractionListener) listener).onAdDismiss();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
