package com.chinaums.face.sdk.activity;

import android.Manifest;

import com.chinaums.face.sdk.util.BaseDialogCallBack;

class DetectPermissionDialogCallback implements BaseDialogCallBack {
    final FaceDetectActivity activity;

    DetectPermissionDialogCallback(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.requestPermission(99, Manifest.permission.CAMERA);
    }
}
