package com.fentavel.app.mvp.utils;

import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class NetWorkUtils {

    private static final NetWorkUtils instance = new NetWorkUtils();

    public static NetWorkUtils getInstance() {
        return instance;
    }

    public void doGet(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        send(OkGoHttpUtils.get(UrlConstant.BaseUrl + url), map, clazz, false, callback);
    }

    public void doPost(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        send(OkGoHttpUtils.post(UrlConstant.BaseUrl + url), map, clazz, false, callback);
    }

    public void doGetNum(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        send(OkGoHttpUtils.get(UrlConstant.BaseUrl + url), map, clazz, true, callback);
    }

    private void send(OkGoHttpUtils request, Map<String, Object> map, Class clazz, boolean num, NetCallback callback) {
        for (Map.Entry<String, Object> param : map.entrySet()) {
            request.params(param.getKey(), param.getValue());
        }
        request.execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                if (reply.get("code").getAsInt() != 200) {
                    callback.onError(reply.get("msg").getAsString());
                } else if (num) {
                    callback.onSuccess(reply.get("data").toString());
                } else {
                    callback.onSuccess(new Gson().fromJson(body, clazz));
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e.getMessage());
            }
        });
    }

    public interface NetCallback {

        void onSuccess(Object object);

        void onError(String msg);
    }
}
