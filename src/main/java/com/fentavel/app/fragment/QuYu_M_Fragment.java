/*
 * Fragment that inflates fragment_qu_yu__m_ and supplies an IMainPresenter, but sends no request
 * and draws nothing. Its only action is logging error messages under the "TAG00" tag.
 */
package com.fentavel.app.fragment;

import android.util.Log;
import android.view.View;

import com.fentavel.app.R;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;

public class QuYu_M_Fragment extends BaseFragmentA {

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(String msg) {
        Log.i("TAG00","错误日志"+msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_qu_yu__m_;
    }

    @Override
    protected void lazy() {

    }
}
