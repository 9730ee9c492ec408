package com.chinaums.face.sdk.callback;

public interface FaceRecResultCallback {
    void onResult(String respCode, String respInfo, String score, String threshold, String queryId);
}
