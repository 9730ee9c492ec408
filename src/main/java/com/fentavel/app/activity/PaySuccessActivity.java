package com.fentavel.app.activity;

import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;

public class PaySuccessActivity extends MallBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        TextView tv_state = findViewById(R.id.tv_state);
        tv_state.setText(getIntent().getIntExtra("state", 0) == 1 ? "支付成功" : "支付失败");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.tv_back), this::finish);
    }
}
