package com.fentavel.app.activity.base;

public interface BaseViewInterface {

    int getLayoutId();

    void initView();

    void initData();
}
