package com.fentavel.app.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fentavel.app.dialog.Loading;
import com.fentavel.app.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkGoHttpUtils {

    static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    private final boolean post;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String json;

    private OkGoHttpUtils(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static OkGoHttpUtils get(String url) {
        return new OkGoHttpUtils(url, false);
    }

    public static OkGoHttpUtils post(String url) {
        return new OkGoHttpUtils(url, true);
    }

    public OkGoHttpUtils params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public OkGoHttpUtils addHeadersParams(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public OkGoHttpUtils upJson(String json) {
        this.json = json;
        return this;
    }

    public <T> void execute(CommonCallBack<T> callBack) {
        execute(callBack, null);
    }

    public <T> void loadingExecute(Activity activity, CommonCallBack<T> callBack) {
        Loading loading = new Loading(activity);
        loading.show("");
        execute(callBack, loading);
    }

    private <T> void execute(CommonCallBack<T> callBack, Loading loading) {
        client.newCall(request()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(loading, () -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    deliver(loading, () -> callBack.onError(e));
                    return;
                }
                deliver(loading, () -> {
                    T t;
                    try {
                        t = callBack.parse(body);
                    } catch (RuntimeException e) {
                        callBack.onError(e);
                        return;
                    }
                    callBack.onSuccess(t);
                });
            }
        });
    }

    private static void deliver(Loading loading, Runnable result) {
        handler.post(() -> {
            if (loading != null) {
                loading.cancel();
            }
            result.run();
        });
    }

    private Request request() {
        Request.Builder builder = new Request.Builder().header("token", SpUtils.getToken());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (!post) {
            HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            return builder.url(query.build()).build();
        }
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } else if (params.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }
}
