package com.fentavel.app.utils;

public interface PayResultListener {

    void zfbPayOk(boolean b);

    void wxPayOk(boolean b);
}
