/*
 * Lets the user pick or type a top-up amount and starts a payment for it. The amount is held as a
 * whole-number string in num: the three preset buttons set it to 10, 50 or 100, and the text field
 * sets it to the floor of what was typed. setBg highlights the matching preset and shows the
 * amount. Pressing the confirm button makes sendData post the amount times 100 to the server,
 * serialise the returned pay request to JSON and pass it to the UnifyPay plugin, after which the
 * activity closes.
 */
package com.fentavel.app.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.fentavel.app.R;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.bean.OutsideBean;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.text.DecimalFormat;

public class OutsideActivity extends BaseActivity {

    private boolean flag;
    /**
     * Opens this screen with no extras; the amount always starts at 10.
     */
    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, OutsideActivity.class);
        context.startActivity(intent);
    }

    private ImageView iv_back;
    private TextView tv_1,tv_2,tv_3,tv_price,tv_but;
    private EditText et_num;
    /**
     * Selected amount as a whole-number string; setBg compares it with the preset values and
     * sendData parses it.
     */
    private String num="10";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Activity mActivity = null;
    private int typetag = 2;

    //线上环境
    private final int ENV_PRODUCT = 3;
    //这个是当前的连接环境
    private int mCurrentEnvironment = ENV_PRODUCT;

    @Override
    protected int getLayout() {
        return R.layout.activity_outside;
    }

    @Override
    protected void initData() {

        Log.i("AA", "bao:" + getPackageName());
        initView();
    }

    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * setBg runs once here so the default amount 10 is highlighted before any input.
     */
    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_price = findViewById(R.id.tv_price);
        tv_but = findViewById(R.id.tv_but);
        et_num = findViewById(R.id.et_num);
        setBg();
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field falls back to 10. Otherwise the text is floored and formatted
                // with no decimals, so "12.7" becomes "12" and "50" stays "50", which also lets a
                // typed 50 highlight the matching preset.
                if (TextUtils.isEmpty(editable)){
                    num="10";
                }else {
                    double v = Math.floor(Double.parseDouble(editable.toString()));
                    DecimalFormat df = new DecimalFormat("0");
                    num = df.format(v);
                }
                setBg();
            }
        });
        tv_1.setOnClickListener(view -> {num="10";setBg();});
        tv_2.setOnClickListener(view -> {num="50";setBg();});
        tv_3.setOnClickListener(view -> {num="100";setBg();});
        tv_but.setOnClickListener(view -> {
            sendData();
        });
    }

    /**
     * Converts the amount to an int and multiplies it by 100, so "50" gives 5000. A value that is
     * not a whole int, or whose product overflows int, shows a toast and sends nothing; 30000000
     * would give 3000000000 and is rejected.
     */
    private void sendData() {
        int money;
        try {
            money = Math.multiplyExact(Integer.parseInt(num), 100);
        } catch (NumberFormatException | ArithmeticException e) {
            ToastUtils.toastShort("充值金额无效");
            return;
        }
        // Posts the top-up with the scaled amount. On success the pay request inside the
        // response's html data is turned back into a JSON string for the plugin.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.ChongZhi_url)
                .params("type",1)
                .params("coin_id",2)
                .params("num",money)
                .execute(new CommonCallBack<OutsideBean>() {
                    @Override
                    public void onSuccess(OutsideBean outsideBean) {
                        OutsideBean.DataDOTO.HtmlDOTO html = outsideBean.getData().getHtml();
                        String json = new Gson().toJson(html.getAppPayRequest());
                        Log.i("TAG00",""+html.getMerOrderId());
                        Log.i("TAG00","强转的:"+json);
                        payAliPayMiniPro(json);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("TAG00","错误："+e);
                    }
                });
    }

    /**
     * Exactly one preset gets the framed background and highlight color when num equals its value;
     * for any other amount all three stay plain. The price text always shows num.
     */
    private void setBg() {
        if ("10".equals(num)){
            tv_1.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_1.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_2.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }else if ("50".equals(num)){
            tv_2.setBackgroundResource(R.drawable.shape_frame_item_bg);
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setTextColor(Utils.getColor(R.color.color_FE4A43));
            tv_1.setTextColor(Utils.getColor(R.color.color_black));
            tv_3.setTextColor(Utils.getColor(R.color.color_black));
        }else if ("100".equals(num)){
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
        tv_price.setText(""+num);
    }

    /**
     * Hands the JSON pay data to the plugin on the fixed channel, then finishes at once, so this
     * screen does not wait for the payment outcome.
     */
    private void payAliPayMiniPro(String payData) {
        Log.i("zhang", "2222:" + payData);
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = payData;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);

        finish();
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(String error) {

    }
}
