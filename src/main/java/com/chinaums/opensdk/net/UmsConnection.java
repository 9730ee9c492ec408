package com.chinaums.opensdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.opensdk.net.base.BaseRequest;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;
import com.chinaums.opensdk.util.LogUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UmsConnection {
    public static String FACE_SERVER_URL = "https://face.example.com/";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void doServerRequest(final Context context, String appId, BaseRequest request, Timeout timeout,
                                       final Class<? extends BaseResponse> responseType, ILoadingWidget loadingWidget,
                                       final IRequestCallback callback) {
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(timeout.getValue(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.getValue(), TimeUnit.MILLISECONDS)
                .build();
        Request.Builder builder = new Request.Builder()
                .url(FACE_SERVER_URL + request.getActionCode())
                .post(RequestBody.create(JSON_TYPE, request.toJsonString()));
        if (appId != null) {
            builder.header("appId", appId);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(context, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int status = response.code();
                final String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    fail(context, e, callback);
                    return;
                }
                if (!response.isSuccessful()) {
                    final JSONObject error = parseError(json);
                    HANDLER.post(() -> callback.onNetError(context, error.getString("errCode"),
                            error.getString("errInfo"), status));
                    return;
                }
                final BaseResponse result = BaseResponse.fromJsonString(json, responseType);
                if (!result.hasError()) {
                    HANDLER.post(() -> callback.onSuccess(context, result));
                } else {
                    HANDLER.post(() -> callback.onError(context, result.getErrorCode(), result.getErrorMsg(), result));
                }
            }
        });
    }

    private static void fail(final Context context, IOException e, final IRequestCallback callback) {
        LogUtils.error("", e);
        if (e instanceof SocketTimeoutException) {
            HANDLER.post(() -> callback.onTimeout(context));
        } else {
            HANDLER.post(() -> callback.onNetError(context, null, null, 0));
        }
    }

    private static JSONObject parseError(String json) {
        try {
            JSONObject error = JSON.parseObject(json);
            return error != null ? error : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
