/*
 * Turns the network layer's four request events into one FaceRecResultCallback.onResult call each,
 * carrying code, message, score, threshold and queryId. UmsFaceHandler uses it for faceRec and
 * queryFaceRec. Only onSuccess fills score and threshold, and only onError and onSuccess pass the
 * response's queryId.
 */
package com.chinaums.face.sdk.handler;

import android.content.Context;

import com.chinaums.face.sdk.action.FaceRecAction;
import com.chinaums.face.sdk.callback.FaceRecResultCallback;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

/**
* 人脸校验结果回调对象
*/
class FaceRecRequestCallback implements IRequestCallback {
	final UmsFaceHandler handler;
	final FaceRecResultCallback callback;

	FaceRecRequestCallback(UmsFaceHandler handler, FaceRecResultCallback callback) {
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void onError(Context context, String errCode, String errInfo, BaseResponse _response) {
		// A null or blank code such as "  " becomes "9999", so the callback never gets a blank
		// code on this path.
		errCode = (errCode == null || "".equals(errCode.trim())) ? "9999" : errCode;
		FaceRecAction.Response response = (FaceRecAction.Response) _response;
		callback.onResult(errCode, errInfo, null, null, response.queryId);
	}

	@Override
	public void onNetError(Context context, String errCode, String errInfo, int statusCode) {
		errCode = (errCode == null || "".equals(errCode.trim())) ? "9999" : errCode;
		errInfo = (errInfo == null || "".equals(errInfo.trim())) ? "通讯错误(" + statusCode + ")" : errInfo;
		// Status 406 with code "1000" clears the shared UmsFaceHandler.sessionId, and the callback
		// receives "406" in place of "1000".
		if (statusCode == 406 && "1000".equals(errCode)) {
			UmsFaceHandler.sessionId = null;
			errCode = "406";
		}
		callback.onResult(errCode, errInfo, null, null, null);

	}

	@Override
	public void onSuccess(Context context, BaseResponse _response) {
		FaceRecAction.Response response = (FaceRecAction.Response) _response;
		callback.onResult(response.errCode, response.errInfo, response.score, response.threshold, response.queryId);
	}

	@Override
	public void onTimeout(Context context) {
		// A timeout carries a fixed code and message and no score, threshold or queryId.
		callback.onResult("2000", "网络通讯超时", null, null, null);
	}
}
