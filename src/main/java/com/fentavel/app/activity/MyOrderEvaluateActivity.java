package com.fentavel.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.view.ratingbar.BaseRatingBar;

import java.util.HashMap;

/**
 * 发表评价
 */
public class MyOrderEvaluateActivity extends MallBaseActivity {
    EditText ed_info;
    TextView tv_ed_number;
    RecyclerView recyPic;
    Button btn_sure;
    TextView tvTitleText;
    TextView tvOrderNo;
    TextView tvItemOrderStatus;
    ImageView tvEvaluateLogo;
    TextView tvEvaluateDes;
    TextView tvEvaluateMoney;
    TextView tvOrderGoodsParams;
    TextView tvEvaluateNumber;
    TextView tvTotalPrice;
    TextView tvEvaluate1;
    BaseRatingBar rbEvaluate1;
    TextView tvEvaluate2;
    BaseRatingBar rbEvaluate2;
    TextView tvEvaluate3;
    BaseRatingBar rbEvaluate3;
    TextView tvEvaluate4;
    BaseRatingBar rbEvaluate4;
    ScrollView sr_view;

    private MyOrderItemDto item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_evaluate;
    }

    @Override
    public void initView() {
        tvTitleText.setText("发表评价");
        item = (MyOrderItemDto) getIntent().getSerializableExtra("item");
        tvOrderNo.setText("订单编号：" + getIntent().getStringExtra("order_no"));
        GlideUtils.getInstances().loadNormalImg(this, tvEvaluateLogo, item.getProduct().getData().getCover());
        tvEvaluateDes.setText(item.getTitle());
        tvEvaluateMoney.setText(item.getPrice());
        tvEvaluateNumber.setText("x" + item.getQty());
        recyPic.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(btn_sure, () -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", getIntent().getStringExtra("order_id"));
            map.put("item_id", item.getId());
            map.put("product_id", item.getProduct_id());
            map.put("score", String.valueOf((int) rbEvaluate1.getRating()));
            map.put("comment", ed_info.getText().toString());
            showLoadDialog();
            DataManager.getInstance().toComment(new DefaultSingleObserver<Object>() {
                @Override
                public void onSuccess(Object result) {
                    dissLoadDialog();
                    T.showShort("评价成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    dissLoadDialog();
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
            }, map);
        });
    }

    public void onClick(View view) {
        finish();
    }
}
