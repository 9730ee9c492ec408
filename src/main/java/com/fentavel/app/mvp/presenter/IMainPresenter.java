/*
 * Concrete presenter whose three Start methods each pass their arguments to the matching model
 * request. Each relays the model's success object or error message to the attached view through
 * getView.
 */
package com.fentavel.app.mvp.presenter;

import com.fentavel.app.mvp.contract.IContract;

import java.util.Map;

/**
 * Extends the raw BasePresenter, so getView returns IContract.IView and the relays need no cast.
 */
public class IMainPresenter extends BasePresenter {
    @Override
    public void StartGet(String url, Map<String, Object> map, Class clazz) {
        //调用model("请求的时候第三位，就结束了")
        getModel().getInfo(url, map, clazz, new IContract.ModelCallback() {
            @Override
            public void onSuccess(Object object) {
                //成功
                //就需要通知view层
                getView().onSuccess(object);

            }

            @Override
            public void onError(String msg) {
                //失败
                getView().onError(msg);
            }
        });
    }

    @Override
    public void StartPost(String url, Map<String, Object> map,Class clazz) {
        // Same relay as StartGet, over the model's postInfo.
        getModel().postInfo(url, map,clazz, new IContract.ModelCallback() {
            @Override
            public void onSuccess(Object object) {
                getView().onSuccess(object);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);

            }
        });
    }

    @Override
    public void StartNum(String url, Map<String, Object> map, Class clazz) {
        // Relays through getNum, the model's third request kind.
        getModel().getNum(url, map,clazz, new IContract.ModelCallback() {
            @Override
            public void onSuccess(Object object) {
                getView().onSuccess(object);
            }

            @Override
            public void onError(String msg) {
                getView().onError(msg);

            }
        });
    }
}
