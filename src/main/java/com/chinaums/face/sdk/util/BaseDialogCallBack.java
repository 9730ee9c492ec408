package com.chinaums.face.sdk.util;

public interface BaseDialogCallBack {
    void onClick();
}
