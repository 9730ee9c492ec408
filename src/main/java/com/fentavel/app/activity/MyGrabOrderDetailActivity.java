/*
 * Shows the details of one group-buy order and offers the actions that fit its status. initView
 * reads the order id from the Intent, and initData loads the order and the wallet balance.
 * dealView fills the address, adjustments, group members and countdown, and then sets the two
 * bottom buttons' texts from the order status. The click handlers in initListener switch on those
 * button texts, so each action depends on the text dealView last wrote. Paying opens a popup where
 * balance, WeChat or Alipay is chosen, and each choice submits the order number held in ruslts.
 */
package com.fentavel.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.HomeGrabdapter;
import com.fentavel.app.adapter.OrderDetailGrabListAdapter;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.dialog.CouponCodeDialog;
import com.fentavel.app.dialog.ShareModeDialog;
import com.fentavel.app.model.RegiteredModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.BalanceDto;
import com.fentavel.app.net.bean.CheckOutOrderResult;
import com.fentavel.app.net.bean.CouponCodeInfo;
import com.fentavel.app.net.bean.JoinDto;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.bean.WEIXINREQ;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.PayResultListener;
import com.fentavel.app.utils.PayUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.TimeUtil;
import com.fentavel.app.view.InputPwdDialog;
import com.fentavel.app.view.MCheckBox;
import com.fentavel.app.view.NoScrollGridView;
import com.fentavel.app.view.PhotoPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layout binding happens in onCreate, after the base class has run. The Intent is read in
 * initView, data is loaded in initData, and clicks are wired in initListener.
 */
public class MyGrabOrderDetailActivity extends MallBaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.img_item_address)
    ImageView imgItemAddress;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.recy_my_order)
    RecyclerView recyMyOrder;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.tv_detail_express_money)
    TextView tvDetailExpressMoney;
    @BindView(R.id.tv_detail_pay_money)
    TextView tvDetailPayMoney;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_detail_shipped_time)
    TextView tvDetailShippedTime;
    @BindView(R.id.tv_detail_creat_time)
    TextView tvDetailCreatTime;

    @BindView(R.id.btn_detail_operation_one)
    TextView btnDetailOperationOne;
    @BindView(R.id.btn_detail_operation_two)
    TextView btnDetailOperationTwo;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.tv_myorder_consignee)
    TextView tvMyorderConsignee;
    @BindView(R.id.tv_myorder_phone)
    TextView tvMyorderPhone;
    @BindView(R.id.tv_myorder_address)
    TextView tvMyorderAddress;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout llDetailBottom;
    @BindView(R.id.rl_adress)
    RelativeLayout rl_adress;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    /**
     * Holds the most recent order detail and is null until the first getOrderDetail response
     * reaches dealView. Several button cases check it before use, and the share and pay paths read
     * it directly.
     */
    MyOrderDto mmyOrderDto;

    /**
     * The order id taken from the "id" extra and sent on every detail reload.
     */
    String id = "";
    /**
     * Filled from the "intent_type" extra. It is separate from states, which reads the int extra
     * named "type".
     */
    String type = "";


    @BindView(R.id.grid_content)
    NoScrollGridView gridContent;
    /**
     * The members shown in gridContent, rebuilt on each dealView call: owners first, then the
     * other followers, then an optional placeholder.
     */
    private List<JoinDto> datas = new ArrayList<>();
    private HomeGrabdapter mHomeGrabdapter;

    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The group data of the order. It is only assigned when result.group is non-null, so it keeps
     * the earlier value if a later response has no group.
     */
    private JoinDto joinDto;
    /**
     * Counts down to the group's expiry and is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private String shop_id;
    private String shop_name;
    /**
     * price, title and img come from the first order item in dealView and feed the WeChat share
     * text and image.
     */
    private String price;
    private String title;
    private String img;
    /**
     * Seats left in the group as a string, computed as group_count minus current_count and shown
     * in the share title.
     */
    private String count;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;
    @BindView(R.id.ll_detail_money)
    LinearLayout llDetailMoney;


    @BindView(R.id.tv_chat)
    TextView tv_chat;
    private PhotoPopupWindow mWindowpayPhoto;
    private ImageView iv_close;
    private TextView tv_title;
    private LinearLayout llBalance;
    private LinearLayout llZfb;
    private LinearLayout llWx;
    private MCheckBox mcbBalance;
    private MCheckBox mcbZfb;
    private MCheckBox mcbWx;
    private Button btSure;
    /**
     * A comma-joined summary of the order (number, formatted creation time, cover, title, price,
     * status message) built in dealView.
     */
    private String content;
    /**
     * Read from the int extra "type", which defaults to 0 when absent.
     */
    private int states;
    @BindView(R.id.rl_coupon1)
    RelativeLayout rlCoupon1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.rl_coupon2)
    RelativeLayout rlCoupon2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    private PhotoPopupWindow mWindowAddPhoto;
    private View view;
    private View mView;
    private RecyclerView recyclerView;
    private double totals;
    private String addressId;
    private List<AddressDto> mAddressDatas = new ArrayList<>();
    /**
     * The order numbers to pay. checkOutOrder clears it and adds one entry for the current order
     * before the pay popup opens.
     */
    private List<CheckOutOrderResult> ruslts = new ArrayList<>();
    /**
     * The request code checked in onActivityResult, where any result with it is treated as a
     * finished WeChat payment.
     */
    private int RQ_WEIXIN_PAY = 12;
    private double total;
    /**
     * The wallet balance from getBalance. It stays 0.0 until that call succeeds, so a balance
     * payment made earlier reports too little balance.
     */
    private double GdBalance;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout that getLayoutId returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_grab_order_detail_layout;
    }

    @Override
    public void initListener() {
        // Back only closes the screen, and no result is set.
        bindClickEvent(ivTitleBack, () -> {
            finish();
        });
        bindClickEvent(btnDetailOperationOne, () -> {
            // The action is chosen by the button's current text, which dealView sets per status. A
            // label that does not match a case exactly does nothing.
            switch (btnDetailOperationOne.getText().toString()) {
                case "取消订单":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    // Cancels the order and hides the seats-left count. The detail reload in
                    // cancelOrder then redraws the status.
                    cancelOrder(mmyOrderDto.getId());
                    tvMan.setVisibility(View.INVISIBLE);
                    break;
                case "取消退款":
                    // Cancelling a refund sends the refund record's id, not the order id. dealView
                    // shows this text only when refundInfo data exists.
                    cancelRefuendOrder(mmyOrderDto.getRefundInfo().getData().getId());
                    break;
                case "申请退款":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mmyOrderDto.getId());
                    bundle.putString("type", mmyOrderDto.getType());
                    // Item details are added only when at least one item exists. The first item
                    // supplies cover, title and quantity for the refund screen.
                    if (mmyOrderDto.getItems() != null && mmyOrderDto.getItems().getData() != null && mmyOrderDto.getItems().getData().size() > 0) {
                        MyOrderItemDto pdto = mmyOrderDto.getItems().getData().get(0);
                        if (pdto.getProduct().getData().getCover() != null) {
                            bundle.putString("cover", pdto.getProduct().getData().getCover());
                        }
                        // For type "ax", the item's score is passed with isFlag2 true. For any
                        // other type, the price is passed with isFlag2 false.
                        if ("ax".equals(mmyOrderDto.getType())) {
                            bundle.putString("score", pdto.getScore());
                            bundle.putBoolean("isFlag2", true);
                        } else {
                            bundle.putString("price", pdto.getPrice());
                            bundle.putBoolean("isFlag2", false);
                        }
                        bundle.putString("title", pdto.getTitle());
                        bundle.putString("num", pdto.getQty());
                    }
                    // Started with UPLOAD_DATA, so onActivityResult reloads the detail when the
                    // refund screen returns.
                    gotoActivity(MyOrderReturnActivity.class, false, bundle, UPLOAD_DATA);
                    break;
                case "查看物流":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mmyOrderDto.getId());
                    // The express number comes from the first shipment only and is added only when
                    // non-empty. The whole shipments object is passed as well.
                    if (TextUtil.isNotEmpty(mmyOrderDto.shipments.data.get(0).express_no)) {
                        bundle1.putString("express_no", mmyOrderDto.shipments.data.get(0).express_no);
                    }
                    bundle1.putSerializable("data", mmyOrderDto.shipments);
                    gotoActivity(MyOrderLogisticsActivity.class, false, bundle1);
                    break;
                case "再来一单":
                    // Reordering needs at least one item. An empty or missing list returns before
                    // the loading dialog is shown.
                    if (mmyOrderDto.getItems() == null || mmyOrderDto.getItems().getData() == null || !(mmyOrderDto.getItems().getData().size() > 0)) {
                        return;
                    }
                    List<String> productIdList = new ArrayList<>();
                    List<String> qtylist = new ArrayList<>();
                    List<String> stockIdList = new ArrayList<>();
                    for (MyOrderItemDto itemDto : mmyOrderDto.getItems().getData()) {
                        productIdList.add(itemDto.getProduct_id());
                        qtylist.add(itemDto.getQty());
                        stockIdList.add(itemDto.getSku_id());
                    }
                    showLoadDialog();
                    HashMap<String, Object> params = new HashMap<>();
                    // The quantities go in as one list under "qty". Product and stock ids go in
                    // under indexed keys, and empty ids are skipped, which leaves gaps. Example:
                    // items (p1, sku s1, qty 2) and (p2, no sku, qty 1) give product_id[0]=p1,
                    // product_id[1]=p2, stock_id[0]=s1 and qty=[2, 1].
                    params.put("qty", qtylist);
                    if (productIdList.size() > 0) {
                        for (int i = 0; i < productIdList.size(); i++) {
                            if (!TextUtils.isEmpty(productIdList.get(i))) {//商品id
                                params.put("product_id" + "[" + i + "]", productIdList.get(i));
                            }
                        }
                    }
                    if (stockIdList.size() > 0) {
                        for (int i = 0; i < stockIdList.size(); i++) {
                            if (!TextUtils.isEmpty(stockIdList.get(i))) {
                                params.put("stock_id" + "[" + i + "]", stockIdList.get(i));
                            }
                        }
                    }
                    // Adds the items to the cart under "default", with this activity passed to the
                    // callback wrapper.
                    DataManager.getInstance().addShoppingCart(new MyGrabOrderDetailActivityClosure(this), "default", params);
                    break;
            }
        });
        tv_chat.setOnClickListener(v -> {
        });
        bindClickEvent(btnDetailOperationTwo, () -> {
            // Works the same way as the first button: the case is chosen by the text that dealView
            // set for the current status.
            switch (btnDetailOperationTwo.getText().toString()) {
                case "查看兑换券":
                    // Shows the first item's voucher code in a CouponCodeDialog. dealView sets
                    // this text for shipping orders whose status message is "待消费".
                    if (mmyOrderDto.getItems() == null || mmyOrderDto.getItems().getData().size() <= 0) {
                        return;
                    }
                    MyOrderItemDto itemDto1 = mmyOrderDto.getItems().getData().get(0);
                    CouponCodeInfo vcode = itemDto1.getVcode().getData();
                    new CouponCodeDialog(this, vcode.getCode()).show();
                    break;
                case "取消退款":
                    cancelRefuendOrder(mmyOrderDto.getRefundInfo().getData().getId());
                    break;
                case "确认收货":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    confirmOrder(mmyOrderDto.getId());
                    break;
                case "催发货":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    hurryOrder(mmyOrderDto.getId());
                    break;
                case "去评价":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("id", mmyOrderDto.getId());
                    gotoActivity(MyOrderEvaluateListActivity.class, false, bundle4);
                    break;
                case "去付款":
                    if (mmyOrderDto == null) {
                        return;
                    }
                    // Payment starts by preparing ruslts and opening the method popup, and nothing
                    // is submitted until the confirm button is tapped.
                    checkOutOrder();
                    break;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the refund screen reloads the order, so the status and buttons reflect
        // the new refund.
        if (requestCode == UPLOAD_DATA) {
            getOrderDetail();
        }
        // Any return with RQ_WEIXIN_PAY, whatever resultCode is, shows success, opens
        // PaySuccessActivity and closes this screen.
        if (requestCode == RQ_WEIXIN_PAY) {
            T.showShort("支付成功");
            gotoActivity(PaySuccessActivity.class);
            finish();
        }
    }

    /**
     * Cancels a refund through getOrdercancel using the refund id, then reloads the detail so
     * dealView redraws the buttons.
     */
    private void cancelRefuendOrder(String id) {
        showLoadDialog();
        DataManager.getInstance().getOrdercancel(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort("取消成功");
                getOrderDetail();
            }

            @Override
            public void onError(Throwable e) {
                // When ApiException reports success even though the error path ran, the call
                // counts as done and the detail reloads. Otherwise the HTTP error message is
                // shown.
                if (ApiException.getInstance().isSuccess()) {
                    T.showShort("取消成功");
                    getOrderDetail();
                } else {
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
                dissLoadDialog();
            }
        }, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the address list on every resume, so a default address changed on another screen
        // is picked up.
        getAddressListData();
    }

    @Override
    public void initView() {
        tvTitleText.setText("订单详情");
        Intent intent = getIntent();
        // id and type may be null if the extras are missing. id is passed as is to getOrderDetail.
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("intent_type");
        states = intent.getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        flag = getIntent().getStringExtra("flag");


        // The group-member grid. A tap on a member shows the share mode dialog, which builds a
        // join link from the loaded order.
        mHomeGrabdapter = new HomeGrabdapter(this);
        gridContent.setAdapter(mHomeGrabdapter);
        mHomeGrabdapter.setClickListener(dto -> {
            new ShareModeDialog(this, value -> {
                // The join link carries the user's phone as the invite code, the group number, the
                // product id, the user name and the current time. It reads mmyOrderDto.group
                // directly, so it requires a loaded order with group data.
                String mUrl = "http://share.example/h5/#/joinPin?goIndex=true&invite_code=" + "from_phone_" + ShareUtil.getInstance().get("user_phone") + "&group_no=" + mmyOrderDto.group.data.group_no + "&product_id=" + mmyOrderDto.group.data.product_id + "&share_name=" + ShareUtil.getInstance().getString("user_name", "") + "&time=" + System.currentTimeMillis();
                // value == 2 selects the boolean mode flag for sendToWeaChat. The title combines
                // count, price and title, which dealView set, and the image URL appends the cover
                // path.
                ShareUtil.sendToWeaChat(MyGrabOrderDetailActivity.this, value == 2, "【仅剩" + count + "名额】，我" + price + "元拼了" + title, "快来百变商城购物吧，优惠多多", mUrl, "http://images.example//uploads/" + img);
            }).show();
        });

        // Both requests run at the same time. The balance is only needed later, when a balance
        // payment is checked.
        getOrderDetail();
        getBalance();
    }


    /**
     * Requests the order with its shop, item products, refund info, address and group followers'
     * users included, and passes the data to dealView. Errors go to the default observer handling.
     */
    private void getOrderDetail() {
        DataManager.getInstance().getOrderDetail(new DefaultSingleObserver<HttpResult<MyOrderDto>>() {
            @Override
            public void onSuccess(HttpResult<MyOrderDto> THttpResult) {
                dealView(THttpResult.getData());
            }
        }, id, "default", "shop,items.product,refundInfo,address,group.followers.user");
    }

    /**
     * The request code for the refund screen, shared by gotoActivity and onActivityResult.
     */
    private static int UPLOAD_DATA = 100;

    /**
     * Redraws the whole screen from one order response and returns at once for a null result. The
     * shipping branch for "待消费" and the paid branch that has refund info both return early, so
     * those orders skip the promotion tint and the grouping check at the end.
     */
    private void dealView(MyOrderDto result) {
        if (result == null) {
            return;
        }
        // Assumes the shop relation is present, since the include list in getOrderDetail asks for
        // it.
        shop_id = result.getShop_id();
        shop_name = result.getShop().getShop_name();
        // Stored before the views are filled, so the click handlers see the new order even if an
        // early return happens below.
        mmyOrderDto = result;
        tvOrderStatus.setText(result.getStatus_msg());

        // At most two adjustment rows are shown. Entries after the second are not shown, and a
        // field is only set when its label text is non-empty.
        if (result.adjustments != null && result.adjustments.data != null && result.adjustments.data.size() > 0) {
            // With exactly one adjustment only the first row is made visible. rlCoupon2 keeps
            // whatever visibility it already had.
            if (result.adjustments.data.size() == 1) {
                rlCoupon1.setVisibility(View.VISIBLE);
                if (TextUtil.isNotEmpty(result.adjustments.data.get(0).type_label)) {
                    tvTitle1.setText(result.adjustments.data.get(0).type_label);
                }
                if (TextUtil.isNotEmpty(result.adjustments.data.get(0).label)) {
                    tvTab1.setText(result.adjustments.data.get(0).label);
                }

            } else {
                // With two or more adjustments, both rows show the first two entries.
                rlCoupon1.setVisibility(View.VISIBLE);
                if (TextUtil.isNotEmpty(result.adjustments.data.get(0).type_label)) {
                    tvTitle1.setText(result.adjustments.data.get(0).type_label);
                }
                if (TextUtil.isNotEmpty(result.adjustments.data.get(0).label)) {
                    tvTab1.setText(result.adjustments.data.get(0).label);
                }
                rlCoupon2.setVisibility(View.VISIBLE);
                if (TextUtil.isNotEmpty(result.adjustments.data.get(1).type_label)) {
                    tvTitle2.setText(result.adjustments.data.get(1).type_label);
                }
                if (TextUtil.isNotEmpty(result.adjustments.data.get(1).label)) {
                    tvTab2.setText(result.adjustments.data.get(1).label);
                }
            }
        } else {
            rlCoupon1.setVisibility(View.GONE);
            rlCoupon2.setVisibility(View.GONE);
        }

        // The address row appears only when address data exists. The full address is the area
        // followed directly by the detail text.
        if (result.getAddress() != null && result.getAddress().getData() != null) {
            rl_adress.setVisibility(View.VISIBLE);
            tvMyorderConsignee.setText("收货人：" + result.getAddress().getData().getName());
            tvMyorderPhone.setText(result.getAddress().getData().getMobile());
            tvMyorderAddress.setText("收货地址：" + result.getAddress().getData().getArea() + result.getAddress().getData().getDetail());
        } else {
            rl_adress.setVisibility(View.GONE);
        }
        // A missing group leaves joinDto as it was, and a null joinDto below hides the group
        // section.
        if (result.group != null) {
            joinDto = result.group.data;
        }
        // Share fields come from the first order item.
        price = result.getItems().getData().get(0).getPrice();
        title = result.getItems().getData().get(0).getTitle();
        img = result.getItems().getData().get(0).getProduct().getData().getCover();
        // Cleared before the group branch so the grid never shows members from an earlier
        // response.
        datas.clear();
        if (joinDto != null) {
            // Both values are the time left until expired_at, time in milliseconds and second in
            // seconds. The group is treated as successful when group_count equals current_count,
            // as ended when no seconds are left, and otherwise a countdown runs. Example: expiry
            // 90 s away with 5 of 3 seats used gives time ≈ 90000 and second ≈ 90, so the timer
            // starts.
            long time = TimeUtil.getStringToDate(joinDto.expired_at) - System.currentTimeMillis();
            long second = (TimeUtil.getStringToDate(joinDto.expired_at) - System.currentTimeMillis()) / 1000;
            // group full, expired, or still counting down
            if (Integer.valueOf(joinDto.group_count) - Integer.valueOf(joinDto.current_count) == 0) {
                tvTime.setText("拼团成功");
                tvOne.setVisibility(View.GONE);
                tvMan.setVisibility(View.GONE);
            } else if (second <= 0) {
                // An ended group hides the seat counters with INVISIBLE, which keeps their space,
                // and colours the text red.
                tvTime.setText("该团已结束");
                tvMan.setVisibility(View.INVISIBLE);
                tvOne.setVisibility(View.INVISIBLE);
                tvTime.setTextColor(getResources().getColor(R.color.my_color_ff3566));
            } else {
                // Ticks every second and rewrites tvTime with the remaining time formatted by
                // TimeUtil. Nothing is done when it finishes.
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long l) {
                        tvTime.setText("名额，" + TimeUtil.getTimeFormat(l) + "后结束");
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
            // Seats left. Example: group_count "5" and current_count "3" show "2", and count
            // becomes "2" for the share title.
            tvMan.setText((Integer.valueOf(joinDto.group_count) - Integer.valueOf(joinDto.current_count)) + "");
            count = (Integer.valueOf(joinDto.group_count) - Integer.valueOf(joinDto.current_count)) + "";
            // Two passes over the followers put every entry with is_owner "1" first, then all the
            // others in their original order.
            if (joinDto.followers != null) {
                for (JoinDto dto : joinDto.followers.data) {
                    if (dto.is_owner != null && dto.is_owner.equals("1")) {
                        datas.add(dto);
                    }
                }
                for (JoinDto dto : joinDto.followers.data) {
                    if (dto.is_owner != null && dto.is_owner.equals("1")) {
                    } else {
                        datas.add(dto);
                    }
                }
                // When the counts compare unequal, a JoinDto with only src_id 1 set is appended as
                // the last grid entry.
                if (Integer.valueOf(joinDto.group_count) != Integer.valueOf(joinDto.current_count)) {
                    JoinDto dto = new JoinDto();
                    dto.src_id = 1;
                    datas.add(dto);
                }
            }
        } else {
            // Without group data the whole group section is hidden.
            llBg.setVisibility(View.GONE);
        }
        // Sets the list even when it is empty, so the grid clears when there is no group.
        mHomeGrabdapter.setData(datas);
        mmyOrderDto = result;
        // The item list is shown only when items exist. A new LinearLayoutManager and adapter are
        // set on each reload.
        if (result.getItems() == null || result.getItems().getData() == null || !(result.getItems().getData().size() > 0)) {
            recyMyOrder.setVisibility(View.GONE);
        } else {
            recyMyOrder.setVisibility(View.VISIBLE);
            setGoodsListData(recyMyOrder, result.getItems().getData());
        }
        // The amounts are shown as given by the server with a "¥" prefix, and no arithmetic is
        // done here.
        tvDetailPrice.setText("¥" + result.getProduct_total());
        tvDetailExpressMoney.setText("¥" + result.getShipping_price());
        tvTotalNum.setText("共" + result.getCount() + "件商品,总计：");
        tvDetailPayMoney.setText("¥" + result.getPay_total());
        tvDetailNumber.setText("订单编号：" + result.getNo());
        tvDetailCreatTime.setText("创建时间：" + result.getCreated_at());
        // Formats the creation time by parsing created_at to milliseconds and then through
        // TimeUtil.formaTimeName.
        content = "订单号: " + result.getNo() + "," + TimeUtil.formaTimeName(TimeUtil.getStringToDate(result.getCreated_at())) + "," + result.getItems().getData().get(0).getProduct().getData().getCover() + "," + result.getItems().getData().get(0).getTitle() + ",￥" + result.getItems().getData().get(0).getPrice() + "," + result.getStatus_msg();
        // Sets the background colour, status image, tip and button texts by status. Any status not
        // listed keeps the previous look, and the "created" case changes the total label to the
        // unpaid wording.
        switch (result.getStatus()) {
            // Completed and closed orders only offer reorder, on the first button.
            case "completed":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                llDetailBottom.setVisibility(View.VISIBLE);
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationTwo.setVisibility(View.GONE);
                btnDetailOperationOne.setText("再来一单");
                break;
            case "closed"://已关闭
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                llDetailBottom.setVisibility(View.VISIBLE);
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationTwo.setVisibility(View.GONE);
                btnDetailOperationOne.setText("再来一单");
                break;
            case "cancelled":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                llDetailBottom.setVisibility(View.VISIBLE);
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                // Cancelled orders hide both buttons. The reorder text is still set but cannot be
                // tapped.
                btnDetailOperationOne.setVisibility(View.GONE);
                btnDetailOperationTwo.setVisibility(View.GONE);
                btnDetailOperationOne.setText("再来一单");
                break;
            case "shipping":
                rl_bg.setBackgroundResource(R.color.my_color_order_state3);
                llDetailBottom.setVisibility(View.VISIBLE);
                // Voucher orders only relabel the second button and return. The first button keeps
                // its previous state, and the promotion tint and grouping check below are skipped.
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
                // A paid order with a refund in progress only offers cancel refund, then returns
                // before the tint and grouping checks.
                if (result.getRefundInfo() != null && result.getRefundInfo().getData() != null) {
                    btnDetailOperationOne.setVisibility(View.VISIBLE);
                    btnDetailOperationTwo.setVisibility(View.GONE);
                    btnDetailOperationOne.setText("取消退款");
                    llDetailBottom.setVisibility(View.VISIBLE);
                    imgOrderStatus.setImageResource(R.mipmap.img_packing);
                    return;
                }
                tvOrderTip.setText("卖家正在为你整装包裹");
                imgOrderStatus.setImageResource(R.mipmap.img_packing);
                llDetailBottom.setVisibility(View.VISIBLE);
                // A paid order without a refund offers hurry shipment on the second button and
                // apply for refund on the first.
                btnDetailOperationTwo.setText("催发货");
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                btnDetailOperationOne.setText("申请退款");
                break;
            case "created":
                rl_bg.setBackgroundResource(R.color.my_color_order_state1);
                tvOrderTip.setText("喜欢就别犹豫哦");
                imgOrderStatus.setImageResource(R.mipmap.img_pre_pay);
                llDetailBottom.setVisibility(View.VISIBLE);
                btnDetailOperationOne.setVisibility(View.VISIBLE);
                // An unpaid order offers cancel on the first button and pay on the second.
                btnDetailOperationOne.setText("取消订单");
                btnDetailOperationTwo.setText("去付款");
                // Overrides the earlier total label so that an unpaid order shows the amount due.
                tvTotalNum.setText("共" + result.getCount() + "件商品,待支付：");
                break;
            case "shipped":
                rl_bg.setBackgroundResource(R.color.my_color_order_state4);
                llDetailBottom.setVisibility(View.VISIBLE);
                tvOrderTip.setText("您已确认收货，订单已完成");
                imgOrderStatus.setImageResource(R.mipmap.img_receiver);
                llDetailBottom.setVisibility(View.VISIBLE);
                // Only the second button's text is set. The first button keeps whatever visibility
                // and text it had before.
                btnDetailOperationTwo.setText("去评价");
                break;
            case "grouping":
                // Only the tip changes here, and the bottom bar is hidden by the check after the
                // switch.
                tvOrderTip.setText("喜欢就应该分享");
                break;
        }
        // promotion_type_id "2" swaps in the grouping image and colour, overriding what the status
        // case set.
        if (TextUtil.isNotEmpty(result.promotion_type_id) && result.promotion_type_id.equals("2")) {
            imgOrderStatus.setImageResource(R.drawable.img_grouping);
            rl_bg.setBackgroundResource(R.color.my_color_order_state5);
        }
        // A grouping order has no bottom actions. This runs after the switch so it wins over any
        // visibility set above.
        if ("grouping".equals(result.getStatus())) {
            llDetailBottom.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick does not write to the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Lists the order items vertically with a new adapter built from goodsList.
     */
    private void setGoodsListData(RecyclerView mRecyclerView, List<MyOrderItemDto> goodsList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        OrderDetailGrabListAdapter adapter = new OrderDetailGrabListAdapter(goodsList);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Cancels the order, then reloads the detail so dealView moves the screen to the cancelled
     * state.
     */
    private void cancelOrder(String id) {
        showLoadDialog();
        DataManager.getInstance().cancelOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort("取消成功");
                getOrderDetail();
            }

            @Override
            public void onError(Throwable e) {
                // On error the detail reloads before the message is shown, so the screen matches
                // the server whether or not the cancel went through.
                getOrderDetail();
                if (ApiException.getInstance().isSuccess()) {
                    T.showShort("取消成功");
                } else {
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
                dissLoadDialog();
            }
        }, id);
    }


    /**
     * Sends a shipment reminder. The order state does not change, so there is no reload and only a
     * toast appears.
     */
    private void hurryOrder(String id) {
        showLoadDialog();
        DataManager.getInstance().hurryOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort("催促中");
            }

            @Override
            public void onError(Throwable e) {
                if (ApiException.getInstance().isSuccess()) {
                    T.showShort("催促中");
                } else {
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
                dissLoadDialog();
            }
        }, id);
    }

    /**
     * Loads the wallet balance into GdBalance for the balance payment check. Errors go to the
     * default observer handling and leave the old value.
     */
    public void getBalance() {
        DataManager.getInstance().getBalance(new DefaultSingleObserver<BalanceDto>() {
            @Override
            public void onSuccess(BalanceDto result) {
                super.onSuccess(result);
                // Replaces the balance with the latest value from the server.
                GdBalance = result.getMoney();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Confirms receipt, then reloads so dealView shows the next status and its buttons.
     */
    private void confirmOrder(String id) {
        showLoadDialog();
        DataManager.getInstance().confirmOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort("确认收货成功");
                getOrderDetail();

            }

            @Override
            public void onError(Throwable e) {
                if (ApiException.getInstance().isSuccess()) {
                    T.showShort("确认收货成功");
                    getOrderDetail();
                } else {
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
                dissLoadDialog();
            }
        }, id);
    }


    /**
     * Builds the pay popup once and reuses it later. The chosen method in state survives between
     * openings, because the view and its checkboxes are kept.
     */
    public void showPopPayWindows() {
        // The layout is inflated and all listeners are attached only on the first call.
        if (view == null) {
            //加载布局文件
            view = LayoutInflater.from(this).inflate(R.layout.pay_popwindow_view, null);
            btSure = view.findViewById(R.id.bt_sure);
            iv_close = view.findViewById(R.id.iv_close);
            llBalance = view.findViewById(R.id.ll_balance);
            llZfb = view.findViewById(R.id.ll_zfb);
            llWx = view.findViewById(R.id.ll_wx);
            mcbBalance = view.findViewById(R.id.mcb_balance);
            mcbZfb = view.findViewById(R.id.mcb_zfb);
            mcbWx = view.findViewById(R.id.mcb_wx);

            // Wraps the inflated view in a PhotoPopupWindow, which confirm and close dismiss.
            mWindowAddPhoto = new PhotoPopupWindow(this).bindView(view);
            // Each row stores its method in state and checks its own box through setChoose:
            // balance is 0, WeChat is 1, Alipay is 2.
            llBalance.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    setChoose(0);
                    state = 0;
                }
            });
            llWx.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    state = 1;
                    setChoose(1);
                }
            });
            llZfb.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    state = 2;
                    setChoose(2);
                }
            });
            btSure.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // state starts at -1, so confirming before picking a row only shows a hint and
                    // keeps the popup open.
                    if (state < 0) {
                        T.showShort("请先选择支付方式");
                        return;
                    }
                    switch (state) {
                        case 0:
                            // pay_total is parsed as a double and compared with GdBalance.
                            // Example: balance 30.0 and pay_total "45.50" show the
                            // insufficient-balance toast and return before the popup is dismissed.
                            if (Double.valueOf(GdBalance) < Double.valueOf(mmyOrderDto.getPay_total())) {
                                T.showShort("余额不足");
                                return;
                            }
                            // The password dialog's listener checks the balance again, in case it
                            // changed, before submitting with the entered password.
                            getMemberBaseInfo(pass -> {
                                if (Double.valueOf(GdBalance) < Double.valueOf(mmyOrderDto.getPay_total())) {
                                    T.showShort("余额不足");
                                    return;
                                }
                                submitWalletOrder(pass);
                            });
                            break;
                        case 1:
                            submitWxOrder();
                            break;
                        case 2:
                            submitOrder();
                            break;
                    }
                    // Runs after any method is dispatched, including balance, where the password
                    // dialog opens on its own.
                    mWindowAddPhoto.dismiss();
                }
            });
            iv_close.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mWindowAddPhoto.dismiss();
                }
            });
            mWindowAddPhoto.showAtLocation(tvTitleText, Gravity.BOTTOM, 0, 0);
        } else {
            // Later calls show the same popup again at the bottom, anchored to the title view.
            mWindowAddPhoto.showAtLocation(tvTitleText, Gravity.BOTTOM, 0, 0);
        }


    }


    /**
     * Posts a recharge request with type 1, coin_id 2 and the given amount, and opens the returned
     * HTML in WebViewActivity titled "充值".
     */
    private void sendData(int num) {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_FUNDS_RECHARGE).params("type", 1)
                .params("coin_id", 2).params("num", num)
                .loadingExecute(this, new CommonCallBack<RegiteredModel>() {
                    @Override
                    public void onSuccess(RegiteredModel registeredModel) {
                        // The web page opens only when the code is 200 and the HTML is non-empty.
                        // Any other response is ignored.
                        if (registeredModel.code == 200 && !TextUtils.isEmpty(registeredModel.data.html)) {
                            WebViewActivity.openActivityForValue(MyGrabOrderDetailActivity.this, registeredModel.data.html, "充值", true);
                        }
                    }
                });
    }

    /**
     * Pays ruslts from the wallet using the payment password and opens PaySuccessActivity with
     * state 1 when done.
     */
    private void submitWalletOrder(String pass) {
        // An empty password returns without a request or message.
        if (pass.isEmpty()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Each entry writes the key order_no[0]. checkOutOrder leaves one entry in ruslts, so one
        // order number is sent.
        for (int j = 0; j < ruslts.size(); j++) {
            CheckOutOrderResult result = ruslts.get(j);
            params.put("order_no" + "[" + 0 + "]", result.no);
        }
        params.put("platform", "wallet");
        params.put("scene", "balance");
        params.put("payment_password", pass);
        // On success this activity finishes after PaySuccessActivity starts, so back does not
        // return to an order that is already paid.
        DataManager.getInstance().submitWalletOrder(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                Intent intent = new Intent(MyGrabOrderDetailActivity.this, PaySuccessActivity.class);
                intent.putExtra("state", 1);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                // An error that ApiException reports as success is handled like a successful
                // payment.
                if (ApiException.getInstance().isSuccess()) {
                    Intent intent = new Intent(MyGrabOrderDetailActivity.this, PaySuccessActivity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                    finish();
                } else {
                    T.showShort(ApiException.getHttpExceptionMessage(e));
                }
            }
        }, params);
    }

    /**
     * Asks for the payment password only when MyApplication.isSetPay is 1. Otherwise it opens
     * LoginPwdAcitvity in "payment" mode and the listener is never called.
     */
    private void getMemberBaseInfo(InputPwdDialog.InputPasswordListener inputPasswordListener) {
        if (MyApplication.isSetPay == 1) {
            new InputPwdDialog(this, inputPasswordListener).show();
        } else {
            LoginPwdAcitvity.openActivityForValue(this, "payment");
        }
    }

    /**
     * The selected pay method: -1 means none, 0 is balance, 1 is WeChat, 2 is Alipay.
     */
    private int state = -1;

    /*地址列表*/
    private void getAddressListData() {
        // Keeps a copy of the user's addresses and records the default one's id. If several are
        // marked default, the last one wins.
        DataManager.getInstance().getAddressesList(new DefaultSingleObserver<List<AddressDto>>() {

            @Override
            public void onSuccess(List<AddressDto> result) {
                mAddressDatas.clear();
                mAddressDatas.addAll(result);
                if (mAddressDatas.size() > 0) {
                    for (int i = 0; i < mAddressDatas.size(); i++) {
                        // Uses equals on getIs_default, which expects a non-null flag on every
                        // address.
                        if (mAddressDatas.get(i).getIs_default().equals("1")) {
                            addressId = "" + mAddressDatas.get(i).getId();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }


    /**
     * Puts the current order number into ruslts as the only entry, then opens the pay popup.
     */
    private void checkOutOrder() {
        CheckOutOrderResult item = new CheckOutOrderResult();
        item.no = mmyOrderDto.getNo();
        ruslts.clear();
        ruslts.add(item);
        showPopPayWindows();
    }

    /**
     * Requests an Alipay order string for the order in ruslts, with the same order_no[0] key, and
     * hands it to PayUtils.
     */
    private void submitOrder() {
        HashMap<String, String> params = new HashMap<>();
        for (int j = 0; j < ruslts.size(); j++) {
            CheckOutOrderResult result = ruslts.get(j);
            params.put("order_no" + "[" + 0 + "]", result.no);
        }
        params.put("platform", "alipay");
        params.put("scene", "app");
        DataManager.getInstance().submitZfbOrder(new DefaultSingleObserver<HttpResult<String>>() {

            @Override
            public void onSuccess(HttpResult<String> result) {
                dissLoadDialog();
                // The Alipay SDK is only called when the response has non-empty data. Otherwise
                // the popup is already gone and nothing happens.
                if (result != null && !TextUtils.isEmpty(result.getData())) {
                    PayUtils.getInstances().zfbPaySync(MyGrabOrderDetailActivity.this, result.getData(), new PayResultListener() {
                        @Override
                        public void zfbPayOk(boolean b) {
                            Intent intent = new Intent(MyGrabOrderDetailActivity.this, PaySuccessActivity.class);
                            // true means paid: PaySuccessActivity opens and this screen closes.
                            // false only shows the cancel toast and the order stays unpaid.
                            if (b) {
                                intent.putExtra("state", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                T.showShort("支付已取消");
                            }
                        }

                        @Override
                        public void wxPayOk(boolean b) {

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
            }
        }, params);

    }

    /**
     * Requests WeChat pay parameters for the order in ruslts and starts the WeChat payment.
     * Completion comes back through onActivityResult with RQ_WEIXIN_PAY.
     */
    private void submitWxOrder() {
        HashMap<String, String> params = new HashMap<>();
        for (int j = 0; j < ruslts.size(); j++) {
            CheckOutOrderResult result = ruslts.get(j);
            params.put("order_no" + "[" + 0 + "]", result.no);
        }
        params.put("platform", "wechat");
        params.put("scene", "app");
        DataManager.getInstance().submitWxOrder(new DefaultSingleObserver<HttpResult<WEIXINREQ>>() {
            @Override
            public void onSuccess(HttpResult<WEIXINREQ> result) {
                dissLoadDialog();
                // Passes result.getData() straight to WXPay, with no null check as there is in the
                // Alipay path.
                PayUtils.getInstances().WXPay(MyGrabOrderDetailActivity.this, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
            }
        }, params);
    }


    /**
     * Checks exactly one of the three method boxes. pos uses the same numbering as state, and any
     * other value leaves the boxes unchanged.
     */
    public void setChoose(int pos) {
        switch (pos) {
            case 0:
                mcbBalance.setChecked(true);
                mcbZfb.setChecked(false);
                mcbWx.setChecked(false);
                break;
            case 1:
                mcbBalance.setChecked(false);
                mcbZfb.setChecked(false);
                mcbWx.setChecked(true);
                break;
            case 2:
                mcbBalance.setChecked(false);
                mcbZfb.setChecked(true);
                mcbWx.setChecked(false);
                break;
        }
    }
}
