package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.face.sdk.handler.UmsFaceHandler;

class BindResultCallback implements FaceResultCallback {
    final FaceLivenessExpActivity activity;

    BindResultCallback(FaceLivenessExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String respCode, String respInfo, String token) {
        activity.dismissLoading();
        activity.handleFaceResult(UmsFaceHandler.CODE_100, respCode, respInfo, token);
    }
}
