package com.fentavel.app.activity;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.bbsc.fragment.LearnSupperFragment;

public class ShopCarActivity extends MallBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        LearnSupperFragment fragment = new LearnSupperFragment();
        fragment.setShow(true);
        fragment.setLive(getIntent().getIntExtra("live", 0), getIntent().getStringExtra("authorId"));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_shop_car, fragment).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
