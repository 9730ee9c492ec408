// Plain stand-in for the Geetest GT3 captcha SDK: the listener the captcha reports to.
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onDialogReady(String jsonObject);

    public abstract void onDialogResult(String jsonObject);

    public abstract void onStatistics(String s);

    public abstract void onClosed(int i);

    public abstract void onSuccess(String s);

    public abstract void onFailed(GT3ErrorBean gt3ErrorBean);

    public abstract void onButtonClick();
}
