/*
 * Base fragment that inflates the subclass layout and creates and attaches the subclass presenter
 * in onCreateView. It runs initView once per created view and defers lazy() until the view exists
 * and the fragment is marked visible. Either setUserVisibleHint or onViewCreated can be the event
 * that triggers loading, so the order of the two does not matter. isDataLoad is never reset, so
 * lazy() runs at most once per fragment instance, even when the view is destroyed and recreated.
 * onDestroy detaches the presenter and clears it.
 */
package com.fentavel.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;

public abstract class BaseFragmentA<P extends BasePresenter> extends Fragment implements IContract.IView {

    public P presenter;
    private View mView;
    private boolean isViewInit;
    private boolean isUserHint;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayout(), container, false);
        // A new presenter is created and attached on every view creation, before onViewCreated, so
        // subclasses can call it inside initView.
        presenter = initPresenter();
        presenter.attachView(this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView resets isViewInit, so initView runs again for each newly created view.
        if (!isViewInit) {
            initView(mView);
        }
        isViewInit = true;
        LoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserHint = isVisibleToUser;
        // The visible flag can arrive before the view is ready; in that case LoadData waits, and
        // onViewCreated triggers it later.
        LoadData();
    }

    private boolean isDataLoad;

    // Runs lazy() once, when the view exists and the fragment is visible
    void LoadData() {
        if (isUserHint && isViewInit && !isDataLoad) {
            lazy();
            isDataLoad = true;
        }
    }

    /**
     * 获取页面布局
     *
     * @return 布局
     */
    protected abstract int getLayout();

    /**
     * 创建 P 对象
     *
     * @return P
     */
    protected abstract P initPresenter();

    /**
     * 初始化视图
     *
     * @param mView 主布局
     */
    protected abstract void initView(View mView);

    /**
     * 预加载布局
     */
    protected abstract void lazy();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInit = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
