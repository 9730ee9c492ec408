package com.chinaums.face.sdk.util;

public interface NormalDialogCallBack {
    void onPositive();

    void onNegative();
}
