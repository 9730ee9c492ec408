package com.chinaums.face.sdk.activity;

import android.util.Log;
import android.widget.Toast;

import com.baidu.idl.face.platform.listener.IInitCallback;

class FaceInitCallback implements IInitCallback {
    final FaceLivenessExpActivity activity;

    FaceInitCallback(FaceLivenessExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initSuccess() {
        Log.i("FaceLivenessExpActivity", "初始化成功");
    }

    @Override
    public void initFailure(int errCode, String errMsg) {
        Log.e("FaceLivenessExpActivity", "初始化失败 = " + errCode + " " + errMsg);
        Toast.makeText(activity, "初始化失败 = " + errCode + ", " + errMsg, Toast.LENGTH_SHORT).show();
    }
}
