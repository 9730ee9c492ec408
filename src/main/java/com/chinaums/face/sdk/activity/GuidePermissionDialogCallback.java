package com.chinaums.face.sdk.activity;

import android.Manifest;

import com.chinaums.face.sdk.util.BaseDialogCallBack;

class GuidePermissionDialogCallback implements BaseDialogCallBack {
    final FaceGuideActivity activity;

    GuidePermissionDialogCallback(FaceGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.requestPermission(99, Manifest.permission.CAMERA);
    }
}
