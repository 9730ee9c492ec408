/*
 * Runs a top-up screen where the user picks 10, 50 or 100 or types an amount, then pays through
 * the UnifyPay plugin. num holds the chosen amount as a whole-number string, and every change to
 * it goes through setBg, which highlights a matching preset and shows num in tv_price. The button
 * runs sendData, which scales num by 100 and calls applyLive. Its success callback turns the
 * returned app pay request into JSON and hands it to payAliPayMiniPro, which sends it on channel
 * "04" and closes the page.
 */
package com.fentavel.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.ChongZhiBean;
import com.fentavel.app.model.PayResult;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class Me_ChongZhi_Activity extends BaseActivity {
    private TextView tv_1;
    private TextView tv_but;
    private TextView tv_2;
    private TextView tv_3;
    private EditText et_num;
    private TextView tv_price;
    /**
     * Selected amount as digits only; starts at the first preset and falls back to it when the
     * field is emptied.
     */
    private String num = "10";
    private boolean flag;

    public static void openActivityForValue(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChongzhiActivity.class));
    }

    private Activity mActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_chong_zhi);
        setWhiteStatusBar(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        FrameLayout fl_content = (FrameLayout) findViewById(R.id.fl_content);
        title.setText("充值");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_but = (TextView) findViewById(R.id.tv_but);
        et_num = (EditText) findViewById(R.id.et_num);
        // Called once here so the default preset is highlighted and shown before any input.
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
                // Clearing the field returns to the 10 preset.
                if (TextUtils.isEmpty(s)) {
                    num = "10";
                } else {
                    // Drops the fraction: typing "12.7" gives floor 12.0, which pattern "0"
                    // formats as "12". Typing exactly "50" makes num equal a preset, so setBg
                    // highlights that preset's box.
                    double sa = Double.parseDouble(s.toString());
                    double floor = Math.floor(sa);
                    DecimalFormat df = new DecimalFormat("0");
                    num = df.format(floor);
                }
                setBg();
            }
        });
        // Each preset sets num and refreshes the highlight; the text already in the field is left
        // as it is.
        tv_1.setOnClickListener(v -> {
            num = "10";
            setBg();
        });
        tv_2.setOnClickListener(v -> {
            num = "50";
            setBg();
        });
        tv_3.setOnClickListener(v -> {
            num = "100";
            setBg();
        });
        tv_but.setOnClickListener(v -> {
            sendData();
        });
    }

    /**
     * 充值
     */
    private void sendData() {
        // The whole amount is multiplied by 100 before sending, so "50" becomes 5000. A
        // non-numeric num, or a product above Integer.MAX_VALUE such as "30000000" times 100
        // giving 3,000,000,000, is caught, shows the invalid-amount toast and sends nothing.
        HashMap<String, Object> param = new HashMap<String, Object>();
        int money;
        try {
            money = Math.multiplyExact(Integer.parseInt(num), 100);
        } catch (NumberFormatException | ArithmeticException e) {
            ToastUtils.toastShort("充值金额无效");
            return;
        }
        param.put("money", money);
        param.put("msgType", "trade.appPreOrder");
        applyLive(param);
    }

    private void setBg() {
        // The matching preset gets the framed background and red text, the other two get the grey
        // background and black text, and an amount matching no preset leaves all three grey;
        // tv_price shows num in every case.
        if ("10".equals(num)) {
            tv_1.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_1.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        } else if ("50".equals(num)) {
            tv_2.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        } else if ("100".equals(num)) {
            tv_3.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
        } else {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }
        tv_price.setText("" + num);
    }


    /**
     * 充值
     */
    public void applyLive(HashMap<String, Object> param) {
        // Sends the order parameters through DataManager.appMoney. On success the nested app pay
        // request is passed on to the plugin; on error the exception is only logged, so the user
        // sees no message.
        DataManager.getInstance()
                .appMoney(new DefaultSingleObserver<HttpResult<ChongZhiBean>>() {
                    @Override
                    public void onSuccess(HttpResult<ChongZhiBean> groupTaskOrder) {
                        ChongZhiBean data = groupTaskOrder.getData();
                        // The pay request object is serialized with Gson because the plugin
                        // request carries its pay data as a string.
                        String json = new Gson().toJson(data.getReturnX().getAppPayRequest());
                        Log.i("TAG00", "强转的:" + json);
                        payAliPayMiniPro(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("TAG00", "11" + e);
                    }
                }, param);
    }

    private int typetag = 2;
    //生产环境
    private final int ENV_PRODUCT = 3;
    private int mCurrentEnvironment = 3;//生产环境

    /**
     * 通过银联插件发起支付宝支付（渠道 02）
     *
     * @param paydata
     */
    private void payAliPay(String paydata) {
        Log.i("TAG00", "aa:" + paydata);
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = paydata;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);

    }


    /**
     * 通过银联插件发起支付宝小程序支付（渠道 04），随后关闭页面
     *
     * @param paydata
     */
    private void payAliPayMiniPro(String paydata) {
        // Builds a UnifyPayRequest on channel "04" with the JSON pay data, sends it through the
        // plugin instance for this activity, and finishes the page right after sending instead of
        // waiting for a result.
        Log.i("zhang", "2222:" + paydata);
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = paydata;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        finish();

    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.toastShort("支付成功");
                        et_num.setText("");
                    } else {
                        ToastUtils.toastShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    HashMap<String, String> payResultCode = new HashMap<>();


    /**
     * 支付宝支付业务
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


}
