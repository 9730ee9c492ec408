/*
 * Reports show, close and error, each with a type string; errors also carry a code and message.
 */
package com.solsarex.yhdad.callback;

/**
 * 自渲染广告回调
 */
public interface ZyNativeAdCallback {
    void onShow(String type);

    void onClosed(String type);

    void onError(String type, int code, String msg);

}
