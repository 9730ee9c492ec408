package com.fentavel.app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 申请退款 / 申请售后
 */
public class MyOrderReturnActivity extends MallBaseActivity {
    TextView tvTitleText;
    ImageView ivOrderGoodsIcon;
    TextView tvOrderGoodsName;
    TextView tvOrderGoodsPrice;
    TextView tvReason;
    TextView tvReturnMoney;
    EditText edReturnDes;
    RecyclerView recyReturn;
    RecyclerView item_order_goods_list;
    RelativeLayout order_goods_rl;

    private String id;
    private String type;
    private String num;
    private boolean afterSale;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_return;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        num = getIntent().getStringExtra("num");
        afterSale = "0".equals(type) || "1".equals(type);
        tvTitleText.setText("1".equals(type) ? "申请退货退款" : "申请退款");
        recyReturn.setVisibility(View.GONE);
        item_order_goods_list.setVisibility(View.GONE);
        String price = getIntent().getStringExtra("price");
        if (getIntent().hasExtra("RefundAfterSalesDto")) {
            ivOrderGoodsIcon.setVisibility(View.GONE);
            tvOrderGoodsName.setText("共" + num + "件商品");
        } else {
            GlideUtils.getInstances().loadNormalImg(this, ivOrderGoodsIcon, getIntent().getStringExtra("cover"));
            tvOrderGoodsName.setText(getIntent().getStringExtra("title") + " x" + num);
        }
        if (getIntent().getBooleanExtra("isFlag2", false)) {
            tvOrderGoodsPrice.setText(getIntent().getStringExtra("score") + "积分");
            tvReturnMoney.setText(getIntent().getStringExtra("score") + "积分");
        } else {
            tvOrderGoodsPrice.setText("¥" + price);
            tvReturnMoney.setText("¥" + price);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.ll_reason:
                DataManager.getInstance().refundReasons(new DefaultSingleObserver<HttpResult<List<String>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<String>> result) {
                        String[] reasons = result.getData().toArray(new String[0]);
                        new AlertDialog.Builder(MyOrderReturnActivity.this)
                                .setItems(reasons, (dialog, which) -> tvReason.setText(reasons[which]))
                                .show();
                    }
                });
                break;
            case R.id.btn_sure:
                if (TextUtil.isEmpty(tvReason.getText().toString())) {
                    T.showShort("请选择退款原因");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("reason", tvReason.getText().toString());
                map.put("describe", edReturnDes.getText().toString());
                showLoadDialog();
                if (afterSale) {
                    map.put("refund_type", type);
                    map.put("qty", num);
                    DataManager.getInstance().refundSales(submitted(), map, id);
                } else {
                    DataManager.getInstance().refundOrder(submitted(), id, map, "");
                }
                break;
        }
    }

    private DefaultSingleObserver<Object> submitted() {
        return new DefaultSingleObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                dissLoadDialog();
                T.showShort("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        };
    }
}
