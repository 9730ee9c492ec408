package com.solsarex.yhdad.zk;

public abstract class ZyCallback {

    public void onSuccess(String msg) {
    }

    public void onFailed(int code, String msg) {
    }
}
