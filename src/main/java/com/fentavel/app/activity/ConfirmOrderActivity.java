package com.fentavel.app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.adapter.ConfirmOrderItemAdapter;
import com.fentavel.app.adapter.PointOrderAdapter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.CheckOutOrderResult;
import com.fentavel.app.net.bean.OrderPreviewDto;
import com.fentavel.app.net.bean.OrderProductDto;
import com.fentavel.app.net.bean.OrderShopDto;
import com.fentavel.app.net.bean.WEIXINREQ;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.PayResultListener;
import com.fentavel.app.utils.PayUtils;
import com.fentavel.app.view.InputPwdDialog;
import com.fentavel.app.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfirmOrderActivity extends MallBaseActivity {

    ImageView iv_confirm_order_back;
    TextView tv_order_to_name;
    TextView tv_order_to_phone;
    TextView tv_price_sum;
    TextView tv_order_address_title;
    MaxRecyclerView recycle_confirm_order;
    TextView tv_confirm_order_price;
    TextView tv_shop_cart_submit;
    RelativeLayout rlAddress;
    LinearLayout llAddress;
    RelativeLayout rl_all;
    TextView tv_confirm_order_price_title;
    TextView tv_type;
    TextView selete_pay_tv;
    LinearLayout selete_pay_ll;

    private final String[] payNames = {"余额支付", "微信支付", "支付宝支付"};
    private final HashMap<String, String> params = new HashMap<>();
    private final List<CheckOutOrderResult> results = new ArrayList<>();
    private String mallType;
    private AddressDto address;
    private int payType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        recycle_confirm_order.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        mallType = bundle.getString("mall_type", "default");
        address = (AddressDto) bundle.getSerializable("address_detail");
        ArrayList<String> rows = bundle.getStringArrayList("row_str");
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                params.put("rows[" + i + "]", rows.get(i));
            }
        } else {
            params.put("product_id", bundle.getString("product_id"));
            if (!TextUtils.isEmpty(bundle.getString("stock_id"))) {
                params.put("stock_id", bundle.getString("stock_id"));
            }
            params.put("qty", bundle.getString("countBuy", "1"));
        }
        if (address != null) {
            llAddress.setVisibility(View.VISIBLE);
            tv_order_to_name.setText(address.getName());
            tv_order_to_phone.setText(address.getMobile());
            tv_order_address_title.setText(address.getDetail());
            params.put("address_id", address.getId());
        } else {
            llAddress.setVisibility(View.GONE);
            tv_order_address_title.setText("请添加收货地址");
        }
        getOrderPreInfo();
    }

    @Override
    public void initListener() {
        bindClickEvent(iv_confirm_order_back, this::finish);
        selete_pay_ll.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(payNames, (dialog, which) -> {
                    payType = which;
                    selete_pay_tv.setText(payNames[which]);
                })
                .show());
        bindClickEvent(tv_shop_cart_submit, () -> {
            if (address == null) {
                T.showShort("请选择收货地址");
                return;
            }
            if (payType < 0) {
                T.showShort("请先选择支付方式");
                return;
            }
            checkOutOrder();
        });
    }

    private void getOrderPreInfo() {
        DataManager.getInstance().getOrderPreInfo(new DefaultSingleObserver<HttpResult<OrderPreviewDto>>() {
            @Override
            public void onSuccess(HttpResult<OrderPreviewDto> result) {
                OrderPreviewDto preview = result.getData();
                if ("point".equals(mallType)) {
                    recycle_confirm_order.setAdapter(new PointOrderAdapter(preview.getShops()));
                    tv_type.setText("积分");
                    tv_confirm_order_price.setText(preview.getScore());
                } else {
                    List<OrderProductDto> products = new ArrayList<>();
                    for (OrderShopDto shop : preview.getShops()) {
                        products.addAll(shop.getProducts());
                    }
                    recycle_confirm_order.setAdapter(new ConfirmOrderItemAdapter(products));
                    tv_type.setText("¥");
                    tv_confirm_order_price.setText(preview.getTotal());
                }
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, mallType, params);
    }

    private void checkOutOrder() {
        showLoadDialog();
        DataManager.getInstance().checkOutOrder(new DefaultSingleObserver<HttpResult<List<CheckOutOrderResult>>>() {
            @Override
            public void onSuccess(HttpResult<List<CheckOutOrderResult>> result) {
                dissLoadDialog();
                results.clear();
                results.addAll(result.getData());
                switch (payType) {
                    case 0:
                        new InputPwdDialog(ConfirmOrderActivity.this, pass -> submitWalletOrder(pass)).show();
                        break;
                    case 1:
                        submitWxOrder();
                        break;
                    case 2:
                        submitZfbOrder();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, mallType, params);
    }

    private HashMap<String, String> payParams(String platform, String scene) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < results.size(); i++) {
            map.put("order_no[" + i + "]", results.get(i).no);
        }
        map.put("platform", platform);
        map.put("scene", scene);
        return map;
    }

    private void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("state", 1);
        startActivity(intent);
        finish();
    }

    private void submitWalletOrder(String pass) {
        HashMap<String, String> map = payParams("wallet", "balance");
        map.put("payment_password", pass);
        DataManager.getInstance().submitWalletOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                paySuccess();
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, map);
    }

    private void submitZfbOrder() {
        DataManager.getInstance().submitZfbOrder(new DefaultSingleObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                PayUtils.getInstances().zfbPaySync(ConfirmOrderActivity.this, result.getData(), new PayResultListener() {
                    @Override
                    public void zfbPayOk(boolean b) {
                        if (b) {
                            paySuccess();
                        } else {
                            T.showShort("支付已取消");
                        }
                    }

                    @Override
                    public void wxPayOk(boolean b) {
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, payParams("alipay", "app"));
    }

    private void submitWxOrder() {
        DataManager.getInstance().submitWxOrder(new DefaultSingleObserver<HttpResult<WEIXINREQ>>() {
            @Override
            public void onSuccess(HttpResult<WEIXINREQ> result) {
                PayUtils.getInstances().WXPay(ConfirmOrderActivity.this, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, payParams("wechat", "app"));
    }
}
