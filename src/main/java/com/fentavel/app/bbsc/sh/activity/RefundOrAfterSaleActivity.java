package com.fentavel.app.bbsc.sh.activity;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.activity.RefundAfterSalesActivity;
import com.fentavel.app.bbsc.sh.RefundOrAfterSaleFragment;

/**
 * 退款/售后
 */
public class RefundOrAfterSaleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_or_after_sale;
    }

    @Override
    public void initView() {
        actionbar.setTitle("退款/售后");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, RefundOrAfterSaleFragment.newInstance(0)).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickJumpUiEvent(findViewById(R.id.tv_title_right), RefundAfterSalesActivity.class);
    }
}
