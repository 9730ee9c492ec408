/*
 * Model layer that turns each IContract request into a NetWorkUtils call. It wraps the caller's
 * ModelCallback in a NetCallback that passes success objects and error messages straight through.
 * The three methods differ only in the NetWorkUtils method they call: doGet, doPost or doGetNum.
 * Url, parameters and class are forwarded unchanged.
 */
package com.fentavel.app.mvp.model;

import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.utils.NetWorkUtils;

import java.util.Map;

public class IModelIpl implements IContract.IModel {

    @Override
    public void getInfo(String url, Map<String, Object> map, Class clazz, final IContract.ModelCallback modelCallback) {
        // modelCallback is final so the anonymous NetCallback can capture it and relay the outcome
        // after the call returns.
        NetWorkUtils.getInstance().doGet(url, map, clazz, new NetWorkUtils.NetCallback() {
            @Override
            public void onSuccess(Object object) {
                modelCallback.onSuccess(object);
            }

            @Override
            public void onError(String msg) {
                modelCallback.onError(msg);

            }
        });
    }

    @Override
    public void postInfo(String url, Map<String, Object> map,Class clazz, final IContract.ModelCallback modelCallback) {
        // Same relay as getInfo, sent through doPost.
        NetWorkUtils.getInstance().doPost(url, map, clazz, new NetWorkUtils.NetCallback() {
            @Override
            public void onSuccess(Object object) {
                modelCallback.onSuccess(object);

            }

            @Override
            public void onError(String msg) {
                modelCallback.onError(msg);
            }
        });

    }

    @Override
    public void getNum(String url, Map<String, Object> paramsMap, Class clazz, final IContract.ModelCallback modelCallback) {
        // Forwards paramsMap exactly as the other methods forward their map, to doGetNum.
        NetWorkUtils.getInstance().doGetNum(url, paramsMap, clazz, new NetWorkUtils.NetCallback() {
            @Override
            public void onSuccess(Object object) {
                modelCallback.onSuccess(object);

            }

            @Override
            public void onError(String msg) {
                modelCallback.onError(msg);

            }
        });

    }
}
