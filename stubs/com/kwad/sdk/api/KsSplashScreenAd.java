// Stand-in for the Kuaishou ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {

    public int getECPM() {
        return 0;
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        listener.onAdShowStart();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, 3000);
        return new View(context);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
