/*
 * Screen that finishes identity verification with an SMS code. initData reads the name, phone, ID
 * number and bank card number from the launching Intent and shows the phone number. The send-code
 * button calls otpSms, which GETs the OTP endpoint with the token, those four values and money=1,
 * and on a "200" code disables the button and starts its countdown. The submit button requires the
 * agreement checkbox and a non-empty code, then acct_common_transfer_in POSTs the code and closes
 * the screen on "200". The four values are set only in initData, so both requests depend on it
 * having found all four extras.
 */
package com.fentavel.app.bbsc.smrz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.activity.WebUtilsActivity;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.MCheckBox;

public class AuthenticationLoginActivity extends BaseActivity {


    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;


    /**
     * These four are assigned only in initData, and only when all four extras are present;
     * otherwise they stay null and otpSms still sends them.
     */
    private String name;//用户姓名
    private String phone;//手机号码
    private String id_no;//身份证号码
    private String bank_no;//银行卡号
    @BindView(R.id.phone_tv)
    TextView phone_tv;//手机号码
    @BindView(R.id.yzm_et)
    EditText yzm_et;//验证码
    @BindView(R.id.send_yzm_tv)
    TextView send_yzm_tv;//发送验证码
    @BindView(R.id.tv_login)
    TextView tv_login;//登录
    @BindView(R.id.cb_default)
    MCheckBox cb_default;
    @BindView(R.id.cb_default_pingan_tv)
    TextView cb_default_pingan_tv;//平安协议
    @BindView(R.id.cb_default_tv)
    TextView cb_default_tv;//同意协议

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

// 返回
        iv_title_back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // 验证码发送
        send_yzm_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                otpSms();
            }
        });
        // 实名认证
        tv_login.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //是否同意平安协议
                if (cb_default.isCheck()) {

                    if (TextUtil.isEmpty(yzm_et.getText().toString())) {
                        T.centerToast("请输入验证码");
                        return;
                    }
                    // The code is sent exactly as typed; only its emptiness was checked.
                    acct_common_transfer_in(yzm_et.getText().toString());


                } else {
                    T.centerToast("请阅读并同意《平安银行快捷支付业务服务协议》");
                }


            }
        });
        // 平安协议
        cb_default_pingan_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //跳转平安协议网页
                Intent intent = new Intent(AuthenticationLoginActivity.this, WebUtilsActivity.class);
                intent.putExtra("isSMRZ",true);
                intent.putExtra("urlSMRZ","http://testapi.example/api/article/articles/205");
                intent.putExtra("idArticle",205);
                startActivity(intent);
            }
        });
        // 是否同意协议
        cb_default_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Tapping the label flips the checkbox, so the label works as a second tap target
                // for it.
                if (cb_default.isCheck()) {
                    cb_default.setChecked(false);
                } else {
                    cb_default.setChecked(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        tv_title_text.setText("实名认证");

        Intent intent = getIntent();
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            // All four keys must exist, or none is read and phone_tv keeps its layout text.
            if (bundle != null && bundle.containsKey("name") && bundle.containsKey("phone") && bundle.containsKey("id_no") && bundle.containsKey("bank_no")) {
                name = bundle.getString("name");
                phone = bundle.getString("phone");
                id_no = bundle.getString("id_no");
                bank_no = bundle.getString("bank_no");

                // The phone number is trimmed only for display; otpSms sends the untrimmed value.
                phone_tv.setText("手机号码：" + phone.trim());
            }

        }
    }

    /**
     * 获取验证码
     **/
    private void otpSms() {

        // Both callbacks dismiss this dialog before doing anything else, so it closes whether the
        // request succeeds or fails.
        showLoadDialog();
        // Each value is URL-encoded with Uri.encode before it is joined into the query; the amount
        // is fixed at 1.
        OkGoHttpUtils.get(UrlConstant.URL_SMRZ_BASE + "api/obp/otp_sms_common_transfer_in?token=" + Uri.encode(SpUtils.getToken()) + "&name=" + Uri.encode(name) + "&phone=" + Uri.encode(phone) + "&id_no=" + Uri.encode(id_no) + "&bank_no=" + Uri.encode(bank_no) + "&money=1").execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String response) {

                dissLoadDialog();

                try {

                    JSONObject jsonObject = JSON.parseObject(response);

                    // Success needs the "code" value to read as the string "200". fastjson's
                    // getString turns a numeric 200 into "200", so both forms pass. Any other code
                    // shows a non-empty msg if one is present; a reply without "code" shows
                    // nothing.
                    if (jsonObject.containsKey("code")) {
                        String code = jsonObject.getString("code");
                        if (TextUtil.isNotEmpty(code) && "200".equals(code)) {
                            // The button is disabled and greyed before Utils.showCount takes it
                            // over with the waiting and resend strings, so it cannot be tapped
                            // again during the countdown.
                            send_yzm_tv.setEnabled(false);
                            send_yzm_tv.setBackgroundResource(R.drawable.shape_d9dade_50);
                            //验证码倒计时
                            Utils.showCount(send_yzm_tv, R.string.string_how_time_esend2, R.string.string_send_code, R.mipmap.authentication_yzm);
                            T.centerToast("发送成功！");
                        } else if (jsonObject.containsKey("msg")) {
                            String msg = jsonObject.getString("msg");

                            if (TextUtil.isNotEmpty(msg)) {

                                T.centerToast(msg);
                            }
                        }
                    }


                } catch (Exception e) {
                    // A reply that is not JSON lands here and is only logged; the dialog is
                    // already closed.
                    e.printStackTrace();

                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                dissLoadDialog();
            }
        });


    }

    /**
     * 实名认证
     **/
    private void acct_common_transfer_in(String otp_sms) {

        showLoadDialog();
        // The token travels in the query string, while money=1 and the SMS code go as request
        // parameters.
        OkGoHttpUtils.post(UrlConstant.URL_SMRZ_BASE + "api/obp/acct_common_transfer_in?token=" + SpUtils.getToken()).params("money", 1).params("otp_sms", otp_sms).execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String response) {

                dissLoadDialog();

                try {

                    JSONObject jsonObject = JSON.parseObject(response);

                    // The server message is shown whatever the code, so a successful reply shows
                    // its toast and then closes the screen.
                    if (jsonObject.containsKey("msg")) {
                        String msg = jsonObject.getString("msg");
                        T.centerToast(msg);
                    }

                    if (jsonObject.containsKey("code")) {
                        String code = jsonObject.getString("code");
                        if (TextUtil.isNotEmpty(code) && "200".equals(code)) {
                            // The screen closes only on "200"; on any other code the user stays
                            // and can correct the code and retry.
                            finish();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                dissLoadDialog();
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_login;
    }
}
