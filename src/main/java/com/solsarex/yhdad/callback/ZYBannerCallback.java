/*
 * Banner ad listener for show, close and error events, each tagged with a type string.
 */
package com.solsarex.yhdad.callback;

public interface ZYBannerCallback extends ZyAdCallback {

    void onShow(String type);

    void onClosed(String type);

    void onError(String type, int code, String msg);
}
