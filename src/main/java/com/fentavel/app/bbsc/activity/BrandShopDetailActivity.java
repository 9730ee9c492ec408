package com.fentavel.app.bbsc.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.adapter.ConsumePushAdapter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.RecommendListDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;

public class BrandShopDetailActivity extends BaseActivity {

    private TextView tv_title_text;
    private ConsumePushAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_shop_detail;
    }

    @Override
    public void initView() {
        tv_title_text = findViewById(R.id.tv_title_text);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ConsumePushAdapter(null, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        DataManager.getInstance().getBrandShopDetail(new DefaultSingleObserver<HttpResult<RecommendListDto>>() {
            @Override
            public void onSuccess(HttpResult<RecommendListDto> result) {
                tv_title_text.setText(result.getData().name);
                mAdapter.setNewData(result.getData().products);
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {
        ImageView back = findViewById(R.id.iv_title_back);
        bindClickEvent(back, this::finish);
    }
}
