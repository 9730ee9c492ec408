package com.fentavel.app.net;

import com.fentavel.app.utils.ToastUtils;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CommonCallBack<T> {

    private static final Gson GSON = new Gson();

    public abstract void onSuccess(T t);

    public void onError(Throwable e) {
        ToastUtils.toastShort(e.getMessage());
    }

    @SuppressWarnings("unchecked")
    T parse(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return type == String.class ? (T) body : GSON.fromJson(body, type);
    }
}
