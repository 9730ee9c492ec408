/*
 * Base screen for the MVP layer. onCreate inflates the subclass layout, creates and attaches its
 * presenter, runs initData, binds views and goes full screen. onDestroy detaches and drops the
 * presenter. Subclasses supply the layout id, the presenter and the data setup.
 */
package com.fentavel.app.mvp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.utils.FullScreenUtil;

public abstract class BaseActivity<P extends BasePresenter<IContract.IView>> extends AppCompatActivity implements IContract.IView{

    public P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        presenter = initPresenter();
        presenter.attachView(this);
        // initData runs before ButterKnife.bind, so fields that ButterKnife injects are still
        // unset inside it, while the presenter is already attached.
        initData();
        ButterKnife.bind(this);
        FullScreenUtil.getInstance().fullScreen(this, true);

    }


    protected abstract int getLayout();

    protected abstract P initPresenter();

    protected abstract void initData();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            presenter.detachView();
            presenter=null;
        }
    }
}
