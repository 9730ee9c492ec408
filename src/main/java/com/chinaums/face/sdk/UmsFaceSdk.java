package com.chinaums.face.sdk;

import android.content.Context;

import com.chinaums.face.sdk.action.RegistAction;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.Common;
import com.chinaums.opensdk.cons.OpenEnv;
import com.chinaums.opensdk.cons.OpenEnvironment;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.UmsConnection;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;
import com.chinaums.opensdk.net.base.NormalBaseResponse;
import com.chinaums.opensdk.util.StringUtils;

public class UmsFaceSdk {

    public static void init(Context context, String environment, String faceLicenseId) {
        for (OpenEnvironment env : OpenEnvironment.values()) {
            if (env.getValue().equals(environment)) {
                OpenEnv.setCurrentEnvironment(env);
            }
        }
        Common.currentEnvironment = OpenEnv.getCurrentEnvironment().getValue();
        Common.faceLicenseId = faceLicenseId;
    }

    public static void regist(Context context, String appId, String timestamp, String random, String sign,
                              final ResultCallback callback) {
        RegistAction.Request request = new RegistAction.Request();
        request.appId = appId;
        request.timestamp = timestamp;
        request.random = random;
        request.sign = sign;
        UmsConnection.doServerRequest(context, appId, request, Timeout.NORMAL, NormalBaseResponse.class, null,
                new IRequestCallback() {
                    @Override
                    public void onSuccess(Context context, BaseResponse response) {
                        NormalBaseResponse result = (NormalBaseResponse) response;
                        UmsFaceHandler.merchantId = appId;
                        callback.onResult(result.errCode, result.errInfo);
                    }

                    @Override
                    public void onTimeout(Context context) {
                        callback.onResult("2000", "网络通讯超时");
                    }

                    @Override
                    public void onError(Context context, String errCode, String errInfo, BaseResponse response) {
                        callback.onResult(StringUtils.isBlank(errCode) ? "9999" : errCode, errInfo);
                    }

                    @Override
                    public void onNetError(Context context, String errCode, String errInfo, int statusCode) {
                        callback.onResult("9999", StringUtils.isBlank(errInfo) ? "通讯错误(" + statusCode + ")" : errInfo);
                    }
                });
    }
}
