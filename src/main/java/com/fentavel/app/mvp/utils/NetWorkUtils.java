package com.fentavel.app.mvp.utils;

import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.google.gson.Gson;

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
        doGet(url, map, clazz, callback);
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
                callback.onSuccess(new Gson().fromJson(body, clazz));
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
