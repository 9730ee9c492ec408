/*
 * Lets the user pick a recharge amount and sends it to the recharge endpoint. The three preset
 * views (10, 50, 100) and the text field all write the shared string num, and setBg redraws the
 * highlight and price from it. The button posts num with fixed type and coin_id values. If the
 * reply carries non-empty html, that page opens in WebViewActivity under the title "充值". A Handler
 * turns messages tagged SDK_PAY_FLAG into a PayResult and shows a success or failure toast.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.PayResult;
import com.fentavel.app.model.RegiteredModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.util.Map;

/**
 * @describe ： 充值
 */

public class ChongzhiActivity extends BaseActivity {
    private TextView tv_1,tv_2,tv_3,tv_price,tv_but;
    /**
     * Holds the current amount as text and starts at "10", so tv_1 is highlighted on first
     * display. It is never parsed as a number, only compared and sent as is.
     */
    private String num = "10";
    private EditText et_num;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private boolean flag;

    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, ChongzhiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        setWhiteStatusBar(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText("充值");
        iv_back.setOnClickListener((v)->finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(),0,0);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_price = findViewById(R.id.tv_price);
        tv_but = findViewById(R.id.tv_but);
        et_num = findViewById(R.id.et_num);
        // Called before any listener is attached so the initial "10" selection and price are drawn
        // at once.
        setBg();
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field falls back to "10"; deleting all text highlights tv_1 and
                // sets the price to 10.
                if(TextUtils.isEmpty(s)){
                    num = "10";
                }else {
                    // Typed text is taken verbatim: "50" highlights tv_2, while "75" leaves all
                    // three presets unhighlighted.
                    num = s.toString();
                }
                setBg();
            }
        });
        // Tapping a preset changes num but not the text in et_num, so the field can show a
        // different value from the one that will be sent.
        tv_1.setOnClickListener((v)->{
            num = "10";
            setBg();
        });
        tv_2.setOnClickListener((v)->{
            num = "50";
            setBg();
        });
        tv_3.setOnClickListener((v)->{
            num = "100";
            setBg();
        });
        tv_but.setOnClickListener((v)->{
            sendData();
        });
    }

    private void sendData() {
        // num is sent exactly as it is held at tap time, whether it came from a preset or from
        // typing.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_FUNDS_RECHARGE)
                .params("type", 1)
                .params("coin_id", 2)
                .params("num", num)
                .loadingExecute(this, new CommonCallBack<RegiteredModel>() {
                    @Override
                    public void onSuccess(RegiteredModel registeredModel) {
                        // Both conditions must hold; a 200 reply with empty html, or any other
                        // code, does nothing visible.
                        if(registeredModel.code == 200 && !TextUtils.isEmpty(registeredModel.data.html)){
                            WebViewActivity.openActivityForValue(ChongzhiActivity.this, registeredModel.data.html, "充值", true);
                        }
                    }
                });
    }

    /**
     * The check uses exact string equality, so "010" or "10.0" fall into the last branch with no
     * preset highlighted. In every case tv_price shows num unchanged.
     */
    private void setBg(){
        if("10".equals(num)){
            tv_1.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_1.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }else if("50".equals(num)){
            tv_2.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }else if("100".equals(num)){
            tv_3.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
        }else {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }
        tv_price.setText(num);
    }

    /**
     * Only messages whose what equals SDK_PAY_FLAG are handled; every other value falls to the
     * default branch and is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is cast without a check; an object that is not a Map throws
                    // ClassCastException here.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.toastShort("支付成功");
                        // Clearing the field fires afterTextChanged, which resets num to "10" and
                        // moves the highlight back to tv_1.
                        et_num.setText("");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.toastShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
}
