/*
 * Shows one purchased product for an after-sale request, lets the user set a quantity and pick
 * either refund or return-and-refund, then opens MyOrderReturnActivity with request code 257. It
 * has two entry modes chosen from the launching intent: plain "Title"/"Price"/"Qty" extras for a
 * single product whose quantity can be adjusted, or a serialized RefundAfterSalesDto under "ITEM"
 * whose items fill the RecyclerView. When the return screen comes back with RESULT_OK, this
 * activity reports RESULT_OK to its own caller and closes.
 */
package com.fentavel.app.bbsc.sh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentavel.app.R;
import com.fentavel.app.activity.MyOrderReturnActivity;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.sh.RefundAfterSalesDetailAdapter;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.bbsc.utils.Utils;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.StatusBarUtils;

// 提交申请
public class AfterSaleApplicationActivity extends BaseActivity {
    @BindView(R.id.iv_order_goods_icon)
    ImageView ivOrderGoodsIcon;//商品图片
    @BindView(R.id.tv_order_goods_name)
    TextView tvOrderGoodsName;//商品名称
    @BindView(R.id.tv_order_goods_price)
    TextView tvOrderGoodsPrice;//商品价格
    @BindView(R.id.tv_order_goods_num)
    TextView tvOrderGoodsNum;//售后数量
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String Title, Price;//商品名称、商品价格
    /**
     * Qty is the upper bound for the quantity buttons; in ITEM mode it stays 0, so increase never
     * changes num there.
     */
    private int Qty, Id;//最大数量、商品ID
    private String Specifications, Cover;//商品规格、商品图片
    /**
     * The buttons only move num within 1..Qty; a starting value outside that range is left
     * unchanged by the blocked direction, e.g. num 0 stays 0 on decrease.
     */
    private int num = 0;//售后数量

    /**
     * Non-null only in ITEM mode, and that is what makes the click handler pick startNew over
     * startNew2.
     */
    private RefundAfterSalesDto item = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_application;
    }

    @Override
    public void initView() {//提交申请
        actionbar.setImgStatusBar(R.color.my_color_white);
        StatusBarUtils.StatusBarLightMode(this);
        actionbar.setTitle("提交申请");
        Intent intent = getIntent();
        // "Title" is checked first, so an intent carrying both extras runs in single-product mode.
        if (intent != null && intent.hasExtra("Title")) {
            Id = intent.getIntExtra("Id", 0);
            Title = intent.getStringExtra("Title");
            tvOrderGoodsName.setText(Title);
            Specifications = intent.getStringExtra("Specifications");
            Price = intent.getStringExtra("Price");
            tvOrderGoodsPrice.setText(Price);
            Qty = intent.getIntExtra("Qty", 0);
            // The quantity starts at the full purchased amount.
            num = Qty;
            tvOrderGoodsNum.setText("" + Qty);
            Cover = intent.getStringExtra("Cover");
            GlideUtils.getInstances().loadNormalImg(this, ivOrderGoodsIcon, "http://test-store.example//uploads/" + Cover);
        } else if (intent != null && intent.hasExtra("ITEM")) {
            // Only ITEM mode gets a layout manager and adapter; in single-product mode the list
            // stays empty.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            item = (RefundAfterSalesDto) intent.getSerializableExtra("ITEM");
            num = item.getCount();
            Price = item.getProduct_total();
            Id = item.getId();
            Log.e("TAG", Id + "=======id========item.getItems().getData()==================" + item.getItems().getData().size());
            RefundAfterSalesDetailAdapter adapter = new RefundAfterSalesDetailAdapter(this, item.getItems().getData(), item);
            recyclerView.setAdapter(adapter);
        } else {
            // Neither extra present means there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sends the DTO's product total unchanged as the price, plus the DTO itself, for the receiving
     * screen.
     */
    private void startNew(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + Id);
        bundle.putString("price", Price);
        bundle.putString("num", "" + num);
        bundle.putString("type", "" + type);//退款类型（0：退款、1：退货退款）
        bundle.putSerializable("RefundAfterSalesDto", item);
        // 257 is the request code that onActivityResult matches to pass the result back up.
        gotoActivity(MyOrderReturnActivity.class, false, bundle, 257);
    }

    private void startNew2(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + Id);
        bundle.putString("cover", Cover);
        // Price is unit price times quantity, e.g. "12.5" with num 2 becomes "25.0".
        bundle.putString("price", String.valueOf(Double.parseDouble(Price) * num));
        bundle.putBoolean("isFlag2", false);
        bundle.putString("title", Title);
        bundle.putString("num", "" + num);
        bundle.putString("type", "" + type);
        gotoActivity(MyOrderReturnActivity.class, false, bundle, 257);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, keeps this screen open.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.ll_tuikuan, R.id.ll_tuihuo, R.id.increase, R.id.decrease})
    public void onClick(View view) {
        // When Utils.isFastClick() returns false, the click is dropped entirely.
        if (!Utils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.decrease://减
                if (num > 1) {
                    num = num - 1;
                }
                tvOrderGoodsNum.setText("" + num);
                break;
            case R.id.increase://增
                if (num < Qty) {
                    num = num + 1;
                }
                tvOrderGoodsNum.setText("" + num);
                break;
            case R.id.ll_tuikuan:
                if (item != null) startNew(0);
                else startNew2(0);//退款
                break;
            case R.id.ll_tuihuo:
                if (item != null) startNew(1);
                else startNew2(1);//退货退款
                break;
        }
    }

}
