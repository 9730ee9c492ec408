/*
 * Withdrawal form for an account that already exists. onCreate lays out the views and then calls
 * send(), which fetches the account info into dataBean and fills in the account number, name, fee
 * line and available-balance hint. Until that response arrives, dataBean is null, so the fee
 * preview and the submit step do nothing. Typing an amount recomputes the amount that will arrive
 * from withdraw_fee and withdrawal_mode. The confirm button opens SafeVerifyDialog, which can
 * request an SMS or email code through postSms. Its textClick callback passes the mobile code to
 * send(String), which submits the withdrawal and closes the screen on code 200.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.dialog.SafeVerifyDialog;
import com.fentavel.app.model.BankInfoModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.BigDecimalUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TiXianActivity1 extends BaseActivity {
    private int type;
    private int status;

    /**
     * Account and fee info from the server. openActivityForValue puts no "dataBean" extra, so it
     * stays null until send() fills it unless some other caller supplies one.
     */
    private BankInfoModel.DataBean dataBean;

    private TextView tv_num, tv_name, tv_switch, tv_send, tv_desc, tv_but;

    private TextView et_code;
    private View v_code;

    private ImageView iv_img;

    public static void openActivityForValue(Context context, int type,int status) {
        Intent intent = new Intent(context, TiXianActivity1.class);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_1);
        setWhiteStatusBar(true);
        dataBean = (BankInfoModel.DataBean) getIntent().getSerializableExtra("dataBean");
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        initView();
        send();
    }

    /**
     * The no-argument send() loads account info; send(String) further down submits the withdrawal.
     * When data is null, the server message is toasted, but a non-200 code is ignored silently.
     */
    private void send() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_FUNDS_INDEX)
                .params("coin_id", type)
                .params("type", status)
                .execute(new CommonCallBack<BankInfoModel>() {
                    @Override
                    public void onSuccess(BankInfoModel data) {
                        if (data.code == 200) {
                            if (data.data != null) {
                                dataBean = data.data;
                                tv_num.setText(dataBean.account);
                                tv_name.setText(dataBean.name);
                                // The fee is followed by "%" only in withdrawal_mode 1, where
                                // withdraw_fee is a percentage rather than a fixed sum. The
                                // arrival amount is shown as 0.00 until something is typed.
                                tv_desc.setText("实际到账: 0.00  手续费: " + dataBean.withdraw_fee + (dataBean.withdrawal_mode == 1 ? "%" : "") + "  最小提现: " + dataBean.min_withdraw_amount);
                                tv_send.setOnClickListener(v -> {
                                    // This fills in the whole available balance, which also fires
                                    // afterTextChanged, so the fee preview updates for that
                                    // amount.
                                    et_code.setText(dataBean.money);
                                });
                                et_code.setHint("可提余额"+dataBean.money);
                            } else {
                                ToastUtils.toastShort(data.msg);
                            }
                        }
                    }
                });

    }

    private void initView() {

        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);

        tv_title.setText("提现");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        fl_content.setBackgroundColor(Color.WHITE);

        tv_but = findViewById(R.id.tv_but);
        tv_num = findViewById(R.id.tv_num);
        tv_name = findViewById(R.id.tv_name);
        tv_switch = findViewById(R.id.tv_switch);
        tv_send = findViewById(R.id.tv_send);
        tv_desc = findViewById(R.id.tv_desc);
        et_code = findViewById(R.id.et_code);
        v_code = findViewById(R.id.v_code);
        iv_img = findViewById(R.id.iv_img);
        // The icon is chosen from the status passed in, with no server data involved: 3 gives
        // icon_bank, and any other value gives icon_zhifub.
        if (status == 3) {
            iv_img.setBackgroundResource(R.drawable.icon_bank);
        }else {
            iv_img.setBackgroundResource(R.drawable.icon_zhifub);
        }

        // The underline under the amount field turns to the highlight colour while the field has
        // focus and back to grey when it loses it.
        et_code.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {

                v_code.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        // This opens the security-verification screen with the same coin and option, so the
        // account can be set up again; this screen stays open underneath.
        tv_switch.setOnClickListener(v -> TiXianSafeActivity.openActivityForValue(this,type,status));

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the account info has loaded leaves tv_desc unchanged.
                if (dataBean == null) {
                    return;
                }

                if (TextUtils.isEmpty(s)) {
                    tv_desc.setText("实际到账: 0.00  手续费: " + dataBean.withdraw_fee + (dataBean.withdrawal_mode == 1 ? "%" : "") + "  最小提现: " + dataBean.min_withdraw_amount);
                }else {

                    // withdrawal_mode 1: the fee is a percentage of the amount, otherwise a fixed sum
                    if (dataBean.withdrawal_mode == 1) {
                        // Percentage mode: the fee is turned into a fraction at two decimals and
                        // applied to the amount. For example, withdraw_fee "2" with amount "100"
                        // gives div 0.02, mul 2.00 and sub 98.00. A fee whose fraction needs more
                        // than two decimals is rounded by BigDecimalUtils at this step.
                        String div = BigDecimalUtils.div(dataBean.withdraw_fee, "100", 2);
                        String mul = BigDecimalUtils.mul(s.toString(), div, 2);
                        String sub = BigDecimalUtils.sub(s.toString(), mul, 2);
                        tv_desc.setText("实际到账: " + sub + "  手续费: " + dataBean.withdraw_fee + (dataBean.withdrawal_mode == 1 ? "%" : "") + "  最小提现: " + dataBean.min_withdraw_amount);
                    } else {
                        // Fixed mode: the fee is subtracted once, so amount 100 with withdraw_fee
                        // "5" shows 95.00.
                        String sub = BigDecimalUtils.sub(s.toString(), dataBean.withdraw_fee, 2);
                        tv_desc.setText("实际到账: " + sub + "  手续费: " + dataBean.withdraw_fee + (dataBean.withdrawal_mode == 1 ? "%" : "") + "  最小提现: " + dataBean.min_withdraw_amount);
                    }
                }
            }
        });
        tv_but.setOnClickListener(v -> {
            // A fresh one-element list is built on each tap and handed to the dialog. Its only
            // entry is "2", which sets what SafeVerifyDialog shows.
            objects = new ArrayList<>();
            objects.add("2");
            SafeVerifyDialog dialog = new SafeVerifyDialog(this, objects);
            dialog.showDialog(new SafeVerifyDialog.OnTextClickListener() {
                @Override
                public void textClick(String money, String mobileCode, String emailCode) {
                    // Only mobileCode is forwarded; the dialog's money and emailCode values are
                    // not used here.
                    send(mobileCode);
                    dialog.dismiss();
                }

                @Override
                public void sendMobile(TextView tv_send) {
                    postSms(tv_send, "mobile");
                }

                @Override
                public void sendEmail(TextView tv_send) {
                    postSms(tv_send, "email");
                }
            });
        });
    }

    /**
     * This field is reassigned on every confirm tap, and only SafeVerifyDialog reads it.
     */
    private List<String> objects;


    /**
     * The SMS code is requested with purpose "withdraw", while TiXianSafeActivity asks for
     * "setaccount". The view passed to Utils.showCount is the send button of the dialog that was
     * tapped.
     */
    final void postSms(TextView view, String type) {

        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_SMS_COMMON)
                .params("account_type", type)
                .params("type", "withdraw")
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code == 200) {
                            Utils.showCount(view);
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }

    /**
     * This does nothing if the account info never loaded. The amount is taken as raw text from
     * et_code, and the account is identified by dataBean.account_id rather than by status.
     */
    final void send(String code){
        if (dataBean == null) {
            return;
        }

        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_FUNDS_WITHDRAW)
                .params("num",et_code.getText().toString())
                .params("account_id",dataBean.account_id)
                .params("mobile_code",code)
                .params("coin_id",type)
                .execute(new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code ==200) {
                            // On success the screen closes; on failure it stays open so the user
                            // can retry. The message is toasted in both cases.
                            finishActivity();
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
