/*
 * Dialog listener for show, close, error and video-complete events, each tagged with a type
 * string.
 */
package com.solsarex.yhdad.callback;

public interface ZyDialogCallback {
    void onShow(String type);

    void onClosed(String type);

    void onError(String type, int code, String msg);

    void onVideoComplete(String type);

}
