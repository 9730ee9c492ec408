package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.fentavel.app.R;

public class MyFootprintActivity extends BaseActivity {

    TextView mTitleText;
    TextView mTitleRight;
    ImageView ivTitleBack;
    RelativeLayout layoutTop;
    SuperRecyclerView mSuperRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
