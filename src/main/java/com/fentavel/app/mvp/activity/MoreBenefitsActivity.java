/*
 * Shows a two-column grid of products fetched with type "welfare". initData wires the back button
 * and starts the request, and the success callback copies the returned items into a new list and
 * attaches a MoreBeneAdapter.
 */
package com.fentavel.app.mvp.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.mvp.adapter.MoreBeneAdapter;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.bean.NewProductBena;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;

import java.util.ArrayList;
import java.util.List;

public class MoreBenefitsActivity extends BaseActivity {

    ImageView ivTitleBack;
    @Override
    protected int getLayout() {
        return R.layout.activity_more_benefits;
    }
    private RecyclerView recyclerview_bene;
    private MoreBeneAdapter moreBeneAdapter;
    private List<NewProductBena.DataDOTO> list;

    @Override
    protected void initData() {

        ivTitleBack = findViewById(R.id.iv_title_back_more);
        recyclerview_bene = findViewById(R.id.recyclerview_bene);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GetChannel();

    }
    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }

    private void GetChannel() {
        OkGoHttpUtils.get(UrlConstant.BaseUrl + UrlConstant.NewProduct_url)
                .params("type", "welfare")



                .execute(new CommonCallBack<NewProductBena>() {
                    @Override
                    public void onSuccess(NewProductBena mll) {

                        list = new ArrayList<>();
                        // The list is a fresh copy on each success; an empty response gives an
                        // empty grid.
                        list.addAll(mll.getData());
                        // The layout manager and adapter are set only here, so until the request
                        // succeeds the recycler has neither and shows nothing.
                        recyclerview_bene.setLayoutManager(new GridLayoutManager(MoreBenefitsActivity.this, 2));
                        moreBeneAdapter = new MoreBeneAdapter(list);
                        recyclerview_bene.setAdapter(moreBeneAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged after the base handling; the grid stays empty and
                        // the request is not retried.
                        super.onError(e);
                        Log.i("TAG00", "错误：" + e);
                    }
                });


    }

    /**
     * These presenter-path callbacks are empty; results arrive only through the CommonCallBack
     * above.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(String message) {

    }
}
