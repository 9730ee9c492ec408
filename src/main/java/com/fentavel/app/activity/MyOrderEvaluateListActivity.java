package com.fentavel.app.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;

import java.util.HashMap;

/**
 * 评价订单的商品
 */
public class MyOrderEvaluateListActivity extends MallBaseActivity {

    private static final int EVALUATE = 101;
    private MyOrderDto order;
    private BaseQuickAdapter<MyOrderItemDto, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_evaluate_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("评价晒单");
        adapter = new BaseQuickAdapter<MyOrderItemDto, BaseViewHolder>(R.layout.item_evaluate_goods) {
            @Override
            protected void convert(BaseViewHolder helper, MyOrderItemDto item) {
                GlideUtils.getInstances().loadNormalImg(mContext, (ImageView) helper.getView(R.id.iv_order_goods_icon), item.getProduct().getData().getCover());
                helper.setText(R.id.tv_order_goods_name, item.getTitle())
                        .setText(R.id.tv_evaluate, "1".equals(item.is_comment) ? "已评价" : "去评价")
                        .addOnClickListener(R.id.tv_evaluate);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        DataManager.getInstance().commentList(new DefaultSingleObserver<HttpResult<MyOrderDto>>() {
            @Override
            public void onSuccess(HttpResult<MyOrderDto> result) {
                order = result.getData();
                adapter.setNewData(order.getItems().getData());
            }
        }, getIntent().getStringExtra("id"), new HashMap<>());
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MyOrderItemDto item = adapter.getItem(position);
            if (!"1".equals(item.is_comment)) {
                Intent intent = new Intent(this, MyOrderEvaluateActivity.class);
                intent.putExtra("order_no", order.getNo());
                intent.putExtra("order_id", order.getId());
                intent.putExtra("item", item);
                startActivityForResult(intent, EVALUATE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVALUATE && resultCode == RESULT_OK) {
            initData();
        }
    }
}
