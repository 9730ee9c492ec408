package com.fentavel.app.mvp.utils;

import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public class NetWorkUtils {

    private static final NetWorkUtils INSTANCE = new NetWorkUtils();

    public static NetWorkUtils getInstance() {
        return INSTANCE;
    }

    public void doGet(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        execute(OkGoHttpUtils.get(UrlConstant.URL_MAIN_BASE + url), map, clazz, callback);
    }

    public void doPost(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        execute(OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + url), map, clazz, callback);
    }

    public void doGetNum(String url, Map<String, Object> map, Class clazz, NetCallback callback) {
        execute(OkGoHttpUtils.get(UrlConstant.URL_MAIN_BASE + url), map, null, callback);
    }

    private void execute(OkGoHttpUtils request, Map<String, Object> map, Class clazz, NetCallback callback) {
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                request.params(entry.getKey(), entry.getValue());
            }
        }
        request.execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                if (reply.get("code").getAsInt() != 200) {
                    callback.onError(reply.get("msg").getAsString());
                } else {
                    callback.onSuccess(clazz == null ? reply.get("data").toString() : new Gson().fromJson(reply, clazz));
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
