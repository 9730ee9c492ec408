package com.fentavel.app.net;

import io.reactivex.observers.DisposableSingleObserver;

public abstract class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
