package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.R;

public class AttentionActivity extends BaseActivity {

    TextView mTitleText;
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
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
        finish();
    }
}
