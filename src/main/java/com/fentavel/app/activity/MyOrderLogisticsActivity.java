package com.fentavel.app.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.bean.MyOrderDto;

/**
 * 查看物流
 */
public class MyOrderLogisticsActivity extends MallBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_logistics;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("查看物流");
    }

    @Override
    public void initData() {
        MyOrderDto.Shipments shipments = (MyOrderDto.Shipments) getIntent().getSerializableExtra("data");
        MyOrderDto.Shipment shipment = shipments.data.get(0);
        ((TextView) findViewById(R.id.tv_express_no)).setText(shipment.express_company + "：" + getIntent().getStringExtra("express_no"));
        LinearLayout ll_traces = findViewById(R.id.ll_traces);
        for (String trace : shipment.traces) {
            TextView textView = new TextView(this);
            textView.setText(trace);
            ll_traces.addView(textView);
        }
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
    }
}
