package com.chinaums.face.sdk.activity;

import android.util.Log;
import android.widget.Toast;

import com.baidu.idl.face.platform.listener.IInitCallback;

class DetectInitCallback implements IInitCallback {
    final FaceDetectActivity activity;

    DetectInitCallback(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initSuccess() {
        Log.i("FaceDetectActivity", "初始化成功");
    }

    @Override
    public void initFailure(int errCode, String errMsg) {
        Log.e("FaceDetectActivity", "初始化失败 = " + errCode + " " + errMsg);
        Toast.makeText(activity, "初始化失败 = " + errCode + ", " + errMsg, Toast.LENGTH_SHORT).show();
    }
}
