/*
 * Shows the waiting-for-review screen. It sets the title on the inherited action bar and closes
 * itself when the confirm button is tapped.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;

import butterknife.OnClick;

import com.fentavel.app.R;

public class ShopCheckingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ui_shop_checking;
    }

    @Override
    public void initView() {
        actionbar.setTitle("等待审核");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Only one id is bound, so any call that reaches here comes from btn_sure.
     */
    @OnClick(R.id.btn_sure)
    public void toOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                finish();
                break;
        }
    }
}
