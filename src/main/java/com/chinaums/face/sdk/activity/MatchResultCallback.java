package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.face.sdk.handler.UmsFaceHandler;

class MatchResultCallback implements FaceResultCallback {
    final FaceLivenessExpActivity activity;

    MatchResultCallback(FaceLivenessExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String respCode, String respInfo, String token) {
        activity.dismissLoading();
        activity.handleFaceResult(UmsFaceHandler.CODE_101, respCode, respInfo, token);
    }
}
