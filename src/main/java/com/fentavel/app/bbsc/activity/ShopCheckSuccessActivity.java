/*
 * Shows the passed-shop-review screen. initView sets a fixed title and a success message in the
 * tv_fail_reason text view, and the confirm button only closes the page.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavel.app.R;
import com.fentavel.app.view.ActionbarView;

public class ShopCheckSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.custom_action_bar)
    ActionbarView customActionBar;


    @Override
    public int getLayoutId() {
        return R.layout.ui_shop_check_success;
    }

    @Override
    public void initView() {
        customActionBar.setTitle("通过审核");
        tvFailReason.setText("审核成功");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.btn_sure)
    public void toOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Unlike the failure screen, confirming opens nothing new, so finish simply
                // returns to whatever page lies below.
                finish();
                break;
        }
    }
}
