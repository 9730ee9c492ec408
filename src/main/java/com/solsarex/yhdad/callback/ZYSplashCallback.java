/*
 * Splash ad listener for load, show, timeout, time-over, skip, error and click events, each with a
 * type string.
 */
package com.solsarex.yhdad.callback;

public interface ZYSplashCallback extends ZyAdCallback{


    void onSplashAdLoad(String type);

    void onAdShow(String type);

    void onTimeout(String type);

    void onAdTimeOver(String type);

    void onAdSkip(String type);

    void onError(String type,int code, String msg);

    void onAdClicked(String type);
}
