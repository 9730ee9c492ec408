/*
 * Holds the view weakly and one model per presenter. Subclasses call getModel to start requests
 * and getView to deliver results.
 */
package com.fentavel.app.mvp.presenter;

import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.model.IModelIpl;

import java.lang.ref.WeakReference;

public abstract class  BasePresenter<V extends IContract.IView> implements IContract.IPresenter {

    /**
     * Weak, so a presenter still referenced by an in-flight callback does not keep its activity
     * from being collected.
     */
    private WeakReference<V> weakReference;

    private IModelIpl iModelIpl = new IModelIpl();

    public void attachView(V v){
        weakReference=new WeakReference<>(v);
    }

    public void detachView(){
        //判断如果(不等于空)并且(不等于空)--》就销毁
        if(weakReference!=null && weakReference.get()!=null){
            weakReference.clear();
        }
    }
    public V getView(){
        //返回接口类型
        return (V)weakReference.get();

    }

    public IModelIpl getModel(){
        return iModelIpl;
    }
}
