package com.fentavel.app.bbsc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavel.app.R;

/**
 * 申请开店：选择店铺类型
 */
public class StoreDetailActivity extends BaseActivity {
    ImageView ivTitleBack;
    TextView mTitleText;
    TextView tvTitleRight;
    RelativeLayout layoutTop;
    RelativeLayout rlGr;
    RelativeLayout rlQy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    public void initView() {
        mTitleText.setText("申请开店");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        rlGr.setOnClickListener(view -> apply("personal"));
        rlQy.setOnClickListener(view -> apply("enterprise"));
    }

    private void apply(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        gotoActivity(PersonRequireActivity.class, true, bundle);
    }

    public void onClick(View view) {
        finish();
    }
}
