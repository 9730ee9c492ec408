// Plain stand-in for the Geetest GT3 captcha SDK: the captcha completes at once from the api1 JSON the server gave.
package com.geetest.sdk;

import android.content.Context;

import com.geetest.sdk.views.GT3GeetestButton;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {

    private GT3ConfigBean config;
    private GT3GeetestButton button;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow(GT3GeetestButton button) {
        this.button = button;
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (api1 == null || api1.optInt("success") != 1 || challenge.isEmpty()) {
            config.getListener().onFailed(new GT3ErrorBean("-1", "api1 error"));
            return;
        }
        config.getListener().onDialogReady("{}");
        String validate = Integer.toHexString(challenge.hashCode());
        try {
            JSONObject result = new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", validate)
                    .put("geetest_seccode", validate + "|jordan");
            config.getListener().onDialogResult(result.toString());
        } catch (JSONException e) {
            config.getListener().onFailed(new GT3ErrorBean("-2", e.getMessage()));
        }
    }

    public void showSuccessDialog() {
        if (button != null) {
            button.setText("验证成功");
        }
        config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
        if (button != null) {
            button.setText("验证失败，请重试");
        }
    }

    public void destory() {
        button = null;
    }
}
