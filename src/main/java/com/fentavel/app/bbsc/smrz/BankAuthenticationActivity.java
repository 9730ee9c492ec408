/*
 * Collects a name, ID number, bank card number and mobile number for bank card verification,
 * checks them locally, and sends them to the server in two separate requests. The send-code button
 * calls otpSms, which issues a GET with the fields URL-encoded into the query string and, on a
 * "200" code, disables the button and starts a countdown on it. The submit button calls thirdAcct,
 * which POSTs the fields as form parameters with the stored token as a header and closes the
 * screen on "200". Both paths first go through parseInfo, which opens the login screen when no
 * token is stored.
 */
package com.fentavel.app.bbsc.smrz;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.StringUtil;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.Utils;

import java.text.ParseException;

/**
 * The view fields are filled by BankAuthenticationActivity_ViewBinding, which looks up each id in
 * the view tree and fails if one is missing or of the wrong type.
 */
public class BankAuthenticationActivity extends BaseActivity {


    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.name_et)
    EditText name_et;
    /**
     * ID number input, limited to ASCII letters and digits by the key listener set in
     * initListener.
     */
    @BindView(R.id.sfz_et)
    EditText sfz_et;
    @BindView(R.id.yhk_et)
    EditText yhk_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    /**
     * Verification code input, read by thirdAcct.
     */
    @BindView(R.id.yzm_et)
    EditText yzm_et;
    /**
     * Also serves as the countdown display after a code was sent successfully.
     */
    @BindView(R.id.send_yzm_tv)
    TextView send_yzm_tv;
    @BindView(R.id.tv_register)
    TextView tv_register;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_bank;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        //返回键
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发送验证码
        send_yzm_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                otpSms();
            }
        });
        //提交认证
        tv_register.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                thirdAcct();
            }
        });

        //限制输入为 大小写字母数字
        sfz_et.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                //文本输入，允许字母和数字混合
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
        });
    }

    @Override
    public void initData() {
        tv_title_text.setText("银行卡认证");

    }

    /**
     * 校验输入后发送短信验证码
     */
    private void otpSms() {
        // Field values are read untrimmed; trimming happens only inside the format checks of
        // parseInfo.
        String token = SpUtils.getToken();
        String trueName = name_et.getText().toString();
        String mobile = phone_et.getText().toString();
        String card_num = sfz_et.getText().toString();
        String bank_no = yhk_et.getText().toString();
        // parseInfo does not look at its code or is_rz arguments, so sending a code runs the same
        // checks as submitting.
        boolean isPass = parseInfo(token, trueName, mobile, card_num, bank_no, "", false);
        if (!isPass) {
            return;
        }

        showLoadDialog();
        // Each value goes through Uri.encode so that spaces, '&' or non-ASCII characters cannot
        // break the query string; a raw '&' in a name would otherwise start a new parameter.
        OkGoHttpUtils.get(UrlConstant.URL_SMRZ_BASE + "api/obp/otpSms?token=" + Uri.encode(token) + "&name=" + Uri.encode(trueName) +
                "&phone=" + Uri.encode(mobile) + "&id_no=" + Uri.encode(card_num) + "&bank_no=" + Uri.encode(bank_no))
                .execute(new CommonCallBack<String>() {
                    @Override
                    public void onSuccess(String resultBase) {
                        // The dialog is closed before parsing so it also closes when parsing
                        // throws below.
                        dissLoadDialog();
                        try {
                            JSONObject object = JSON.parseObject(resultBase);
                            if (object.containsKey("code")) {
                                String code = object.getString("code");
                                // The code is compared as a string; a response with no "code" key
                                // gives the user no feedback at all.
                                if (TextUtil.isNotEmpty(code) && "200".equals(code)) {
                                    // The button is disabled and greyed before Utils.showCount
                                    // runs its countdown on the same view, which stops a second
                                    // send while the countdown is shown.
                                    send_yzm_tv.setEnabled(false);
                                    send_yzm_tv.setBackgroundResource(R.drawable.shape_d9dade_50);
                                    Utils.showCount(send_yzm_tv, R.string.string_how_time_esend2,
                                            R.string.string_send_code, R.mipmap.authentication_yzm);
                                    T.centerToast("发送成功！");
                                } else {
                                    // A non-200 answer shows the server's msg only when that key
                                    // exists and is non-empty.
                                    if (object.containsKey("msg")) {
                                        String msg = object.getString("msg");
                                        if (TextUtil.isNotEmpty(msg)) {
                                            T.centerToast(msg);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed ends here without any message to the
                            // user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closing the dialog after the base handling keeps a failed request from
                        // leaving the screen blocked.
                        super.onError(e);
                        dissLoadDialog();
                    }
                });
    }

    /**
     * 校验登录状态和输入内容
     */
    private boolean parseInfo(String token, String trueName, String mobile, String card_num, String bank_no, String code, boolean is_rz) {
        // Checks run in a fixed order and stop at the first failure, so only one prompt is shown;
        // with both name and phone empty, only the name prompt appears. A missing token opens
        // LoginActivity but leaves this screen open.
        if (TextUtil.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }

        if (TextUtil.isEmpty(trueName)) {
            T.centerToast("请输入姓名");
            return false;
        }
        if (TextUtil.isEmpty(mobile)) {
            T.centerToast("请输入手机号");
            return false;
        } else {
            // If the phone format check throws, the exception is swallowed and the number is
            // accepted.
            try {
                if (!StringUtil.isMobileNum(mobile.trim())) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtil.isEmpty(card_num)) {
            T.centerToast("请输入身份证号");
            return false;
        } else {
            try {
                // Likewise a ParseException from the ID check lets the ID number through.
                if (!StringUtil.IDCardValidate(card_num.trim())) {
                    ToastUtil.showToast("请输入正确的身份证");
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The bank card number is only checked for being non-empty, with no format check.
        if (TextUtil.isEmpty(bank_no)) {
            T.centerToast("请输入银行卡号");
            return false;
        }
        return true;
    }

    /**
     * 接口说明 四元素认证(不含短信校验)
     */
    private void thirdAcct() {
        String token = SpUtils.getToken();
        String trueName = name_et.getText().toString();
        String mobile = phone_et.getText().toString();
        String card_num = sfz_et.getText().toString();
        String bank_no = yhk_et.getText().toString();
        String code = yzm_et.getText().toString();
        boolean isPass = parseInfo(token, trueName, mobile, card_num, bank_no, code, true);
        if (!isPass) {
            return;
        }

        showLoadDialog();
        // Unlike otpSms, the token travels as a header here, not in the URL.
        OkGoHttpUtils.post(UrlConstant.URL_SMRZ_BASE + "api/ucenter/four_elements")
                .params("truename", trueName)
                .params("mobile", mobile)
                .params("card_num", card_num)
                .params("bank_no", bank_no)
                .addHeadersParams("token", token)
                .execute(new CommonCallBack<String>() {

                    @Override
                    public void onSuccess(String resultBase) {
                        try {
                            dissLoadDialog();
                            Log.e("TAG", "=========otpSms=====onSuccess=======resultBase=====" + resultBase);
                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(resultBase);
                            // The server's msg is shown whatever the code is, but only "200"
                            // closes the screen; a response without "msg" is ignored even when its
                            // code is "200".
                            if (object.containsKey("msg")) {
                                String msg = object.getString("msg");
                                T.centerToast(msg);

                                String code = object.getString("code");
                                if (TextUtil.isNotEmpty(code) && "200".equals(code)) {
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissLoadDialog();
                    }
                });
    }

}
