/*
 * Callback for the outcome of a request: success with the response, timeout, a server error with
 * its code, message and response, or a network error.
 */
package com.chinaums.opensdk.net.base;

import android.content.Context;

public interface IRequestCallback {
    public void onSuccess(Context context, BaseResponse response);

    public void onTimeout(Context context);

    public void onError(Context context, String errCode, String errMsg, BaseResponse response);

    public void onNetError(Context context, String url, String errorMessage, int isInterruption);
}
