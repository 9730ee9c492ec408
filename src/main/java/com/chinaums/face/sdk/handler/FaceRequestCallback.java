/*
 * Maps network request events onto FaceResultCallback.onResult(code, message, token) for the
 * identify, identify-match, bind and update calls. onError and onSuccess pick fields by the
 * concrete response type, because bind responses carry their text in errMsg rather than errInfo.
 * Only a successful identify-match response passes a token; every other path passes null.
 */
package com.chinaums.face.sdk.handler;

import android.content.Context;

import com.chinaums.face.sdk.action.BindFaceAction;
import com.chinaums.face.sdk.action.IdentifyFaceAction;
import com.chinaums.face.sdk.action.IdentifyMatchFaceAction;
import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

/**
* 识别结果回调对象
*/
class FaceRequestCallback implements IRequestCallback {
	final UmsFaceHandler handler;
	final FaceResultCallback callback;

	FaceRequestCallback(UmsFaceHandler handler, FaceResultCallback callback) {
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void onError(Context context, String errCode, String errInfo, BaseResponse _response) {
		// The normalized code is used only by the fallback branch below; the typed responses
		// report their own errCode unchanged.
		errCode = (errCode == null || "".equals(errCode.trim())) ? "9999" : errCode;
		NormalBaseResponse response = (NormalBaseResponse) _response;
		if (response instanceof IdentifyFaceAction.Response) {
			IdentifyFaceAction.Response txResponse = (IdentifyFaceAction.Response) response;
			callback.onResult(txResponse.errCode, txResponse.errInfo, null);
		} else if (response instanceof IdentifyMatchFaceAction.Response) {
			IdentifyMatchFaceAction.Response txResponse = (IdentifyMatchFaceAction.Response) response;
			callback.onResult(txResponse.errCode, txResponse.errInfo, null);
		} else if (response instanceof BindFaceAction.Response) {
			BindFaceAction.Response txResponse = (BindFaceAction.Response) response;
			// Bind responses, including those parsed for bindFaceWithToken, hold their message in
			// errMsg.
			callback.onResult(txResponse.errCode, txResponse.errMsg, null);
		} else {
			// A null response or any other type falls back to the normalized code and the errInfo
			// passed in.
			callback.onResult(errCode, errInfo, null);
		}
	}

	@Override
	public void onNetError(Context context, String errCode, String errInfo, int statusCode) {
		errCode = (errCode == null || "".equals(errCode.trim())) ? "9999" : errCode;
		// A blank message becomes "通讯错误(<status>)", so status 502 gives "通讯错误(502)".
		errInfo = (errInfo == null || "".equals(errInfo.trim())) ? "通讯错误(" + statusCode + ")" : errInfo;
		// Status 406 with "1000" drops the shared sessionId and is reported as code "406".
		if (statusCode == 406 && "1000".equals(errCode)) {
			UmsFaceHandler.sessionId = null;
			errCode = "406";
		}
		callback.onResult(errCode, errInfo, null);

	}

	@Override
	public void onSuccess(Context context, BaseResponse _response) {
		NormalBaseResponse response = (NormalBaseResponse) _response;
		if (response instanceof IdentifyFaceAction.Response) {
			IdentifyFaceAction.Response txResponse = (IdentifyFaceAction.Response) response;
			callback.onResult(txResponse.errCode, txResponse.errInfo, null);
		} else if (response instanceof IdentifyMatchFaceAction.Response) {
			IdentifyMatchFaceAction.Response matchResponse = (IdentifyMatchFaceAction.Response) response;
			callback.onResult(matchResponse.errCode, matchResponse.errInfo, matchResponse.token);
	     } else if (response instanceof BindFaceAction.Response) {
			BindFaceAction.Response bindResponse = (BindFaceAction.Response) response;
			callback.onResult(bindResponse.errCode, bindResponse.errMsg, null);
		} else {
			// Other types use the errCode and errInfo of the base NormalBaseResponse.
			callback.onResult(response.errCode, response.errInfo, null);
		}
	}

	@Override
	public void onTimeout(Context context) {
		// A timeout is reported with the fixed code "2000" and a fixed message.
		callback.onResult("2000", "网络通讯超时", null);
	}
}
