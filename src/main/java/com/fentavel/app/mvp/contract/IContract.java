/*
 * Groups the MVP roles. A presenter's Start methods call the matching model request, which reports
 * back through ModelCallback, and the presenter forwards that to the view's IView callbacks.
 */
package com.fentavel.app.mvp.contract;

import java.util.Map;

public interface IContract {

    /**
     * 网络请求的回调（Model层）
     */
    interface ModelCallback{
        void onSuccess(Object object);
        void onError(String msg);
    }

    interface IModel{
        //get请求的方式
        void getInfo(String url, Map<String,Object>map,Class clazz, ModelCallback modelCallback);
        //post请求的方式
        void postInfo(String url,Map<String,Object>map,Class clazz,ModelCallback modelCallback);
        //请求带Num的方式
        void getNum(String url, Map<String,Object> paramsMap, Class clazz, ModelCallback modelCallback);
    }

    interface IView{
        //成功的回调
        void onSuccess(Object object);
        //失败的回调
        void onError(String msg);
    }

    /**
     * Each Start method takes the same url, parameter map and class as the IModel request it
     * triggers.
     */
    interface IPresenter{
        void StartGet(String url,Map<String,Object>paramsMap,Class clazz);
        void StartPost(String url,Map<String,Object>paramsMap,Class clazz);
        void StartNum(String url,Map<String,Object>paramsMap,Class clazz);
    }
}
