package com.fentavel.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.OrderDetailGoodsListAdapter;
import com.fentavel.app.dialog.CouponCodeDialog;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.BalanceDto;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.bean.WEIXINREQ;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.PayResultListener;
import com.fentavel.app.utils.PayUtils;
import com.fentavel.app.view.InputPwdDialog;
import com.fentavel.app.view.MCheckBox;
import com.fentavel.app.view.PhotoPopupWindow;

import java.util.HashMap;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends MallBaseActivity {
    TextView tvOrderStatus;
    TextView tvOrderTip;
    ImageView imgOrderStatus;
    TextView tvMyorderConsignee;
    TextView tvMyorderPhone;
    ImageView imgItemAddress;
    TextView tvMyorderAddress;
    RecyclerView recyMyOrder;
    TextView tvDetailPrice;
    TextView tvDetailExpressMoney;
    TextView tvDetailPayMoney;
    LinearLayout llDetailMoney;
    TextView tvDetailNumber;
    TextView tvDetailCreatTime;
    TextView tvDetailShippedTime;
    TextView btnDetailOperationOne;
    TextView btnDetailOperationTwo;
    LinearLayout llDetailBottom;
    TextView tvTitleText;
    TextView tvTotalNum;
    ImageView ivTitleBack;
    RelativeLayout rl_adress;
    RelativeLayout rl_bg;
    TextView tv_chat;
    TextView tvTitleRight;
    RelativeLayout layoutTop;
    TextView tvTitle1;
    TextView tvTab1;
    RelativeLayout rlCoupon1;
    TextView tvTitle2;
    TextView tvTab2;
    RelativeLayout rlCoupon2;

    private static final int UPLOAD_DATA = 100;
    private String id;
    private MyOrderDto mmyOrderDto;
    private double GdBalance;
    private PhotoPopupWindow mWindowAddPhoto;
    private MCheckBox mcbBalance;
    private MCheckBox mcbZfb;
    private MCheckBox mcbWx;
    private int state = -1;

    @Override
    public int getLayoutId() {
        return R.layout.ui_order_detail_layout;
    }

    @Override
    public void initView() {
        tvTitleText.setText("订单详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        getOrderDetail();
        getBalance();
    }

    @Override
    public void initListener() {
        bindClickEvent(ivTitleBack, this::finish);
        bindClickEvent(btnDetailOperationOne, () -> onOperation(btnDetailOperationOne.getText().toString()));
        bindClickEvent(btnDetailOperationTwo, () -> onOperation(btnDetailOperationTwo.getText().toString()));
    }

    private void onOperation(String text) {
        if (mmyOrderDto == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", mmyOrderDto.getId());
        MyOrderItemDto item = mmyOrderDto.getItems().getData().get(0);
        switch (text) {
            case "取消订单":
                showLoadDialog();
                DataManager.getInstance().cancelOrder(done("取消成功"), mmyOrderDto.getId());
                break;
            case "取消退款":
                showLoadDialog();
                DataManager.getInstance().getOrdercancel(done("取消成功"), mmyOrderDto.getRefundInfo().getData().getId());
                break;
            case "催发货":
                showLoadDialog();
                DataManager.getInstance().hurryOrder(done("催促中"), mmyOrderDto.getId());
                break;
            case "确认收货":
                showLoadDialog();
                DataManager.getInstance().confirmOrder(done("确认收货成功"), mmyOrderDto.getId());
                break;
            case "申请退款":
                bundle.putString("type", mmyOrderDto.getType());
                bundle.putString("cover", item.getProduct().getData().getCover());
                if ("point".equals(mmyOrderDto.getType())) {
                    bundle.putString("score", item.getScore());
                    bundle.putBoolean("isFlag2", true);
                } else {
                    bundle.putString("price", item.getPrice());
                    bundle.putBoolean("isFlag2", false);
                }
                bundle.putString("title", item.getTitle());
                bundle.putString("num", item.getQty());
                gotoActivity(MyOrderReturnActivity.class, false, bundle, UPLOAD_DATA);
                break;
            case "查看物流":
                bundle.putString("express_no", mmyOrderDto.shipments.data.get(0).express_no);
                bundle.putSerializable("data", mmyOrderDto.shipments);
                gotoActivity(MyOrderLogisticsActivity.class, false, bundle);
                break;
            case "查看兑换券":
                new CouponCodeDialog(this, item.getVcode().getData().getCode()).show();
                break;
            case "去评价":
                gotoActivity(MyOrderEvaluateListActivity.class, false, bundle);
                break;
            case "去付款":
                showPopPayWindows();
                break;
            case "再来一单":
                showLoadDialog();
                DataManager.getInstance().addShoppingCart(new MyOrderDetailActivityClosure(this), mmyOrderDto.getType(), mmyOrderDto.againCartParams());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPLOAD_DATA) {
            getOrderDetail();
        }
    }

    private DefaultSingleObserver<HttpResult<Object>> done(String message) {
        return new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort(message);
                getOrderDetail();
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        };
    }

    private void getOrderDetail() {
        DataManager.getInstance().getOrderDetail(new DefaultSingleObserver<HttpResult<MyOrderDto>>() {
            @Override
            public void onSuccess(HttpResult<MyOrderDto> result) {
                dealView(result.getData());
            }
        }, id, "default", "shop,items.product,refundInfo,address");
    }

    private void getBalance() {
        DataManager.getInstance().getBalance(new DefaultSingleObserver<BalanceDto>() {
            @Override
            public void onSuccess(BalanceDto result) {
                GdBalance = result.getMoney();
            }
        });
    }

    private void dealView(MyOrderDto result) {
        mmyOrderDto = result;
        tvOrderStatus.setText(result.getStatus_msg());
        rlCoupon1.setVisibility(View.GONE);
        rlCoupon2.setVisibility(View.GONE);
        if (result.getAddress() != null && result.getAddress().getData() != null) {
            rl_adress.setVisibility(View.VISIBLE);
            tvMyorderConsignee.setText("收货人：" + result.getAddress().getData().getName());
            tvMyorderPhone.setText(result.getAddress().getData().getMobile());
            tvMyorderAddress.setText("收货地址：" + result.getAddress().getData().getArea() + result.getAddress().getData().getDetail());
        } else {
            rl_adress.setVisibility(View.GONE);
        }
        recyMyOrder.setLayoutManager(new LinearLayoutManager(this));
        recyMyOrder.setAdapter(new OrderDetailGoodsListAdapter(result.getItems().getData(), result.getType()));
        boolean point = "point".equals(result.getType());
        tvDetailPrice.setText(point ? result.score + "积分" : "¥" + result.getProduct_total());
        tvDetailExpressMoney.setText("¥" + result.getShipping_price());
        tvTotalNum.setText("共" + result.getCount() + "件商品,总计：");
        tvDetailPayMoney.setText(point ? result.score + "积分" : "¥" + result.getPay_total());
        tvDetailNumber.setText("订单编号：" + result.getNo());
        tvDetailCreatTime.setText("创建时间：" + result.getCreated_at());
        llDetailBottom.setVisibility(View.VISIBLE);
        btnDetailOperationOne.setVisibility(View.GONE);
        btnDetailOperationTwo.setVisibility(View.VISIBLE);
        switch (result.getStatus()) {
            case "completed":
            case "closed":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                btnDetailOperationTwo.setText("再来一单");
                break;
            case "cancelled":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                llDetailBottom.setVisibility(View.GONE);
                break;
            case "shipping":
                rl_bg.setBackgroundResource(R.color.my_color_order_state3);
                if ("待消费".equals(result.getStatus_msg())) {
                    btnDetailOperationTwo.setText("查看兑换券");
                    return;
                }
                tvOrderTip.setText("订单已发货，物流派送中");
                imgOrderStatus.setImageResource(R.mipmap.img_shipping);
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationOne.setText("查看物流");
                btnDetailOperationTwo.setText("确认收货");
                break;
            case "paid":
                rl_bg.setBackgroundResource(R.color.my_color_order_state2);
                imgOrderStatus.setImageResource(R.mipmap.img_packing);
                if (result.getRefundInfo() != null && result.getRefundInfo().getData() != null) {
                    btnDetailOperationTwo.setText("取消退款");
                    return;
                }
                tvOrderTip.setText("卖家正在为你整装包裹");
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationOne.setText("申请退款");
                btnDetailOperationTwo.setText("催发货");
                break;
            case "created":
                rl_bg.setBackgroundResource(R.color.my_color_order_state1);
                tvOrderTip.setText("喜欢就别犹豫哦");
                imgOrderStatus.setImageResource(R.mipmap.img_pre_pay);
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationOne.setText("取消订单");
                btnDetailOperationTwo.setText("去付款");
                tvTotalNum.setText("共" + result.getCount() + "件商品,待支付：");
                break;
            case "shipped":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                tvOrderTip.setText("您已确认收货，订单已完成");
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                btnDetailOperationTwo.setText("去评价");
                break;
            default:
                llDetailBottom.setVisibility(View.GONE);
                break;
        }
    }

    private void showPopPayWindows() {
        if (mWindowAddPhoto == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pay_popwindow_view, null);
            mcbBalance = view.findViewById(R.id.mcb_balance);
            mcbZfb = view.findViewById(R.id.mcb_zfb);
            mcbWx = view.findViewById(R.id.mcb_wx);
            mWindowAddPhoto = new PhotoPopupWindow(this).bindView(view);
            view.findViewById(R.id.ll_balance).setOnClickListener(v -> setChoose(0));
            view.findViewById(R.id.ll_wx).setOnClickListener(v -> setChoose(1));
            view.findViewById(R.id.ll_zfb).setOnClickListener(v -> setChoose(2));
            view.findViewById(R.id.iv_close).setOnClickListener(v -> mWindowAddPhoto.dismiss());
            view.findViewById(R.id.bt_sure).setOnClickListener(v -> {
                if (state < 0) {
                    T.showShort("请先选择支付方式");
                    return;
                }
                switch (state) {
                    case 0:
                        if (GdBalance < Double.valueOf(mmyOrderDto.getPay_total())) {
                            T.showShort("余额不足");
                            return;
                        }
                        if (MyApplication.isSetPay == 1) {
                            new InputPwdDialog(this, this::submitWalletOrder).show();
                        } else {
                            LoginPwdAcitvity.openActivityForValue(this, "payment");
                        }
                        break;
                    case 1:
                        submitWxOrder();
                        break;
                    case 2:
                        submitZfbOrder();
                        break;
                }
                mWindowAddPhoto.dismiss();
            });
        }
        mWindowAddPhoto.showAtLocation(tvTitleText, Gravity.BOTTOM, 0, 0);
    }

    private void setChoose(int pos) {
        state = pos;
        mcbBalance.setChecked(pos == 0);
        mcbWx.setChecked(pos == 1);
        mcbZfb.setChecked(pos == 2);
    }

    private HashMap<String, String> payParams(String platform, String scene) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_no[0]", mmyOrderDto.getNo());
        params.put("platform", platform);
        params.put("scene", scene);
        return params;
    }

    private void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("state", 1);
        startActivity(intent);
        finish();
    }

    private void submitWalletOrder(String pass) {
        HashMap<String, String> params = payParams("wallet", "balance");
        params.put("payment_password", pass);
        DataManager.getInstance().submitWalletOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                paySuccess();
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, params);
    }

    private void submitZfbOrder() {
        DataManager.getInstance().submitZfbOrder(new DefaultSingleObserver<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                PayUtils.getInstances().zfbPaySync(MyOrderDetailActivity.this, result.getData(), new PayResultListener() {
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
        }, payParams("alipay", "app"));
    }

    private void submitWxOrder() {
        DataManager.getInstance().submitWxOrder(new DefaultSingleObserver<HttpResult<WEIXINREQ>>() {
            @Override
            public void onSuccess(HttpResult<WEIXINREQ> result) {
                PayUtils.getInstances().WXPay(MyOrderDetailActivity.this, result.getData());
            }
        }, payParams("wechat", "app"));
    }
}
