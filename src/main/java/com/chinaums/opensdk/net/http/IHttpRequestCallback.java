package com.chinaums.opensdk.net.http;

import android.content.Context;

/**
 * Http 回调函数
 */
public interface IHttpRequestCallback {
    /**
     * 当网络请求成功时回调
     *
     * @param result 对象
     */
    public void onSuccess(Context context, HttpResponse result);

    /**
     * 当网络请求发生异常时回调
     *
     * @param exception 异常对象
     */
    public void onException(Context context, Exception exception);
}
