/*
 * Wraps another IRequestCallback and writes one error-level log line under the tag
 * "UmsFaceHandler_" for each event. It then passes the same arguments on unchanged.
 * UmsFaceHandler.doRequest puts one around every callback it sends.
 */
package com.chinaums.face.sdk.handler;

import android.content.Context;
import android.util.Log;

import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

/**
* 请求层的回调对象
*/
final class LoggingRequestCallback implements IRequestCallback {

	final IRequestCallback callback;

	LoggingRequestCallback(IRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onError(Context context, String errCode, String errInfo, BaseResponse response) {
		// Only the error path logs the raw response JSON; the success path logs just the event
		// name.
		Log.e("UmsFaceHandler_", "UmsFaceHandler_onError_responseJson:"+ response._rawJson);
		callback.onError(context, errCode, errInfo, response);
	}

	@Override
	public void onNetError(Context context, String errCode, String errInfo, int httpstatus) {
		// The HTTP status, code and message are logged together so that network failures can be
		// told apart.
		Log.e("UmsFaceHandler_", "UmsFaceHandler_onNetError_httpstatus:"+ httpstatus + ";errCode:" + errCode + ";errInfo:"
				+ errInfo);
		callback.onNetError(context, errCode, errInfo, httpstatus);
	}

	@Override
	public void onSuccess(Context context, BaseResponse response) {
		// 成功响应中可能含有token，不输出响应内容
		Log.e("UmsFaceHandler_", "UmsFaceHandler_onSuccess");
		callback.onSuccess(context, response);
	}

	@Override
	public void onTimeout(Context context) {
		Log.e("UmsFaceHandler_", "UmsFaceHandler_onTimeout");
		callback.onTimeout(context);
		
	}
}
