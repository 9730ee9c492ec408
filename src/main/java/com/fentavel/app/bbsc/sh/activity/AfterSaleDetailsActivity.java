/*
 * Shows the details of one after-sale request passed as an AfterSalesDto under the "data" extra,
 * filling the views in initData and choosing buttons from its status code. The cancel button calls
 * cancelRefund, and in the awaiting-return state the same button opens FillInExpressActivity
 * instead. The customer-service phone and the return address come from a config object fetched by
 * getConfigsSH and cached in configDto: callPhone fetches it on first use, and getConfigs then
 * calls back into callPhone or setView once the data has arrived.
 */
package com.fentavel.app.bbsc.sh.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fentavel.app.R;
import com.fentavel.app.adapter.OrderGoodsListAdapter;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.sh.bean.AfterSalesDto;
import com.fentavel.app.bbsc.sh.bean.ConfigDtoSH;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.dialog.BaseDialog;
import com.fentavel.app.dialog.ConfirmDialog;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.bean.OrderBean;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.StatusBarUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.view.ObservableScrollView;

import java.util.List;

public class AfterSaleDetailsActivity extends BaseActivity {
    /**
     * Set in initData and read later by the click handlers and the call dialog.
     */
    private AfterSalesDto item;
    @BindView(R.id.fwdh_tv)
    TextView fwdhTv;//服务单号
    @BindView(R.id.kdxq_tv)
    TextView kdxqTv;//快递详情
    @BindView(R.id.item_order_goods_list)
    RecyclerView item_order_goods_list;
    @BindView(R.id.account_tv)
    TextView accountTv;//售后数量
    @BindView(R.id.capacity_tv)
    TextView capacityTv;//商品总价
    @BindView(R.id.sqsj_tv)
    TextView sqsjTv;//申请时间
    @BindView(R.id.tkje_tv)
    TextView tkjeTv;//退款金额
    @BindView(R.id.tkyy_tv)
    TextView tkyy_tv;//退款原因
    @BindView(R.id.tksm_tv)
    TextView tksm_tv;//退款说明
    @BindView(R.id.tkje_rl)
    LinearLayout tkje_rl;
    @BindView(R.id.sjr_rl)
    RelativeLayout sjr_rl;
    @BindView(R.id.rl_me_scroll_view)
    ObservableScrollView rlMeScrollView;
    @BindView(R.id.title_tv)
    TextView titleTv;//商品名称

    @BindView(R.id.qxsq_btn)
    Button qxsqBtn;
    @BindView(R.id.ddzt_tv)
    TextView ddzt_tv;//订单状态
    @BindView(R.id.state_tv2)
    TextView state_tv2;//订单状态
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.lxkf_btn)
    Button lxkfBtn;
    @BindView(R.id.master_graph_iv)
    ImageView masterGraphIv;
    @BindView(R.id.sjr_tv)
    TextView sjrTv;//收件人
    @BindView(R.id.shldj_tv)
    TextView shldjTv;//收货联系电话
    @BindView(R.id.sjdz_tv)
    TextView sjdzTv;//收件地址

    /**
     * Null until getConfigsSH succeeds; callPhone treats it as a cache and fetches when it is
     * null.
     */
    private ConfigDtoSH configDto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_details;
    }

    @Override
    public void initView() {
        actionbar.setImgStatusBar(R.color.my_color_white);
        StatusBarUtils.StatusBarLightMode(this);
        actionbar.setTitle("商家服务详情");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Without the extra, item is null and every view keeps its layout defaults.
        AfterSalesDto serializableExtra = (AfterSalesDto) getIntent().getSerializableExtra("data");
        item = serializableExtra;
        if (item != null) {
            stateTv.setText(item.getStatus_msg());
            state_tv2.setText(item.getStatus_msg());
            ddzt_tv.setText(item.getStatus_msg());//订单状态
            fwdhTv.setText(item.getService_no());//服务单号
            OrderBean data = item.getOrder().getData();
            if (data != null) {
                List<MyOrderItemDto> items = data.getItems().getData();
                // All order-level fields below are filled only when the order has at least one
                // item.
                if (items != null && items.size() > 0) {
                    item_order_goods_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(items);
                    item_order_goods_list.setAdapter(adapter);

                    // The header image, title, price and quantity are all taken from the first
                    // order item only.
                    String cover = item.getOrder().getData().getItems().getData().get(0).getProduct().getData().getCover();
                    String title = item.getOrder().getData().getItems().getData().get(0).getTitle();
                    String price = item.getOrder().getData().getItems().getData().get(0).getPrice();
                    String qty = item.getOrder().getData().getItems().getData().get(0).getQty();
                    GlideUtils.getInstances().loadNormalImg(this, masterGraphIv, "http://test-store.example//uploads/" + cover);
                    titleTv.setText(title);
                    accountTv.setText("x" + qty);
                    // Total is price times quantity, e.g. "10.5" and "2" show "21.0".
                    capacityTv.setText(Double.parseDouble(price) * Integer.parseInt(qty) + "");
                    sqsjTv.setText(item.getCreated_at());//申请时间
                    // fwdhTv, first set to the service number, is replaced here by the mall order
                    // number, so the order number is what shows.
                    fwdhTv.setText(item.getMall_order_sn());//订单号
                    // A positive point refund is shown in points; "0" falls through to the money
                    // amount with a ¥ prefix.
                    if (Double.parseDouble(item.getRefund_score()) > 0) {
                        tkjeTv.setText(item.getRefund_score() + "积分");//退款金额
                    } else {
                        tkjeTv.setText("¥" + item.getRefund_money());//退款金额
                    }
                    tkyy_tv.setText(item.getReason());//退款原因
                    tksm_tv.setText(item.getDescribe());//说明
                    Log.e("TAG", "=============item.getStatus=================" + item.getStatus());
                    // Status -1 shows the contact button, 0 the cancel button, 2 a relabeled
                    // button plus the return address, and any other value the refund-amount row.
                    if (item.getStatus() == -1) {//拒绝
                        lxkfBtn.setVisibility(View.VISIBLE);
                    } else if (item.getStatus() == 0) {//待审核
                        qxsqBtn.setVisibility(View.VISIBLE);
                    } else if (item.getStatus() == 2) {//待退货
                        qxsqBtn.setText("填写快递");
                        qxsqBtn.setVisibility(View.VISIBLE);
                        // Passing false loads the config if needed and then shows the return
                        // address instead of a call dialog.
                        callPhone(false);
                    } else {
                        tkje_rl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick({R.id.lxkf_btn, R.id.qxsq_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lxkf_btn:
                callPhone(true);//拒绝，联系客服
                break;
            case R.id.qxsq_btn:
                // The same button does two jobs, decided by the status: 2 opens the courier-entry
                // screen with the id as a string, and anything else cancels.
                if (item.getStatus() == 2) {
                    startActivity(new Intent(this, FillInExpressActivity.class).putExtra("id", "" + item.getId()));
                } else cancelOrder("" + item.getId());//取消申请
                break;
        }
    }

    /**
     * Both paths close with RESULT_OK so the caller can refresh; the error path counts as success
     * when ApiException.getInstance().isSuccess() is true, and otherwise shows the error message.
     */
    private void cancelOrder(String id) {
        showLoadDialog();
        DataManager.getInstance().cancelRefund(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                if (ApiException.getInstance().isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(ApiException.getHttpExceptionMessage(e));
                }
            }
        }, "all", id);
    }

    private void callPhone(boolean isCall) {
        // On the first call the config is fetched, and getConfigs re-enters this method after
        // storing configDto, so the second pass takes the else branch.
        if (configDto == null) getConfigs(isCall);
        else {
            if (isCall) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setTitle("客服电话");
                // The shop's own phone is preferred, and the config's kd_mobile is used when the
                // shop or its phone is empty.
                if (item.getShop() != null && !TextUtil.isEmpty(item.getShop().getPhone())) {
                    confirmDialog.setMessage(item.getShop().getPhone());//电话
                } else {
                    confirmDialog.setMessage(configDto.getKd_mobile());//电话
                }
                confirmDialog.setCancelText("取消");
                confirmDialog.setYesOnclickListener("呼叫", new BaseDialog.OnYesClickListener() {
                    @Override
                    public void onYesClick() {
                        confirmDialog.dismiss();
                        // CALL_PHONE is requested at runtime and the call is placed only if
                        // granted, choosing the number by the same rule as the dialog.
                        new RxPermissions(AfterSaleDetailsActivity.this).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                            if (granted) {
                                if (item.getShop() != null && !TextUtil.isEmpty(item.getShop().getPhone())) {
                                    startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + item.getShop().getPhone())));
                                } else {
                                    startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + configDto.getKd_mobile())));
                                }
                            }
                        });
                    }
                });
                confirmDialog.show();
            } else setView();
        }
    }

    private void getConfigs(boolean isCall) {
        showLoadDialog();
        DataManager.getInstance().getConfigsSH(new DefaultSingleObserver<HttpResult<ConfigDtoSH>>() {
            @Override
            public void onSuccess(HttpResult<ConfigDtoSH> httpResult) {
                dissLoadDialog();
                // A missing payload leaves configDto null and shows nothing, so the next callPhone
                // fetches again.
                if (httpResult != null && httpResult.getData() != null) {
                    configDto = httpResult.getData();
                    // Re-entering callPhone now finds configDto set, so no second request is made.
                    if (isCall) callPhone(isCall);
                    else setView();
                }
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                // On failure configDto stays null, so a later tap retries the fetch.
                ToastUtil.showToast(ApiException.getHttpExceptionMessage(e));
            }
        });
    }

    /**
     * Requires configDto to be set; the recipient row is made visible even when the address is
     * absent, leaving its texts unchanged.
     */
    private void setView() {
        sjr_rl.setVisibility(View.VISIBLE);
        ConfigDtoSH.ReturnProductAddressBean return_product_address = configDto.getReturn_product_address();
        if (return_product_address != null) {
            sjrTv.setText("收货人：" + return_product_address.getReceiver());//收货人
            shldjTv.setText(return_product_address.getPhone());//收货联系电话
            sjdzTv.setText("收货地址：" + return_product_address.getAddress());//收货地址
        }
    }
}
