/*
 * Collects the user's name, ID number, bank card number and phone number for real-name
 * verification, requests an SMS code for them, then submits them with the code and moves on to
 * AuthenticationLoginActivity. otpSms and thirdAcct both read the five inputs fresh from the views
 * and run them through parseInfo first. A missing token or a bad field therefore stops the request
 * before any dialog or network call. The register button also needs both agreement check boxes
 * ticked before thirdAcct runs. Each request shows the load dialog and hides it again on success
 * or error.
 */
package com.fentavel.app.bbsc.smrz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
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
import com.fentavel.app.bbsc.activity.WebUtilsActivity;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.StringUtil;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.MCheckBox;

import java.text.ParseException;

public class AuthenticationRegisterActivity extends BaseActivity {


    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    /**
     * Input fields are read again on every request and never cached, so whatever is in them when
     * registering is what thirdAcct submits.
     */
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.sfz_et)
    EditText sfz_et;
    @BindView(R.id.yhk_et)
    EditText yhk_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.yzm_et)
    EditText yzm_et;

    /**
     * After a successful send this view is disabled, restyled and handed to Utils.showCount with
     * two string resources and an icon.
     */
    @BindView(R.id.send_yzm_tv) // 发送验证码
    TextView send_yzm_tv;

    @BindView(R.id.tv_register) // 同意并注册
    TextView tv_register;


    /**
     * The first gate for registering; its toast names the two agreements opened from
     * cb_default_pingan_tv and cb_default_daishou_tv.
     */
    @BindView(R.id.cb_default)
    MCheckBox cb_default;
    @BindView(R.id.cb_default_pingan_tv)
    TextView cb_default_pingan_tv;
    @BindView(R.id.cb_default_daishou_tv)
    TextView cb_default_daishou_tv;

    /**
     * The second gate for registering, checked only after cb_default passes.
     */
    @BindView(R.id.cb_default2)
    MCheckBox cb_default2; // 授权
    @BindView(R.id.cb_default_shouquan_tv2)
    TextView cb_default_shouquan_tv2;

    /**
     * These labels toggle cb_default and cb_default2, so tapping the text beside a box works like
     * tapping the box.
     */
    @BindView(R.id.cb_default_tv)
    TextView cb_default_tv;
    @BindView(R.id.cb_default_tv2)
    TextView cb_default_tv2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_register;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title is set in code, overriding any text from the layout.
        tv_title_text.setText("实名认证");
    }

    @Override
    public void initListener() {
        // 返回
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取验证码
        send_yzm_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                otpSms();
            }
        });

        // 同意并注册
        tv_register.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in order, so with both boxes unticked only the first message is
                // shown; thirdAcct, which validates the fields, runs only once both are ticked.
                if (!cb_default.isCheck()){
                    T.centerToast("请阅读并同意《平安银行服务协议》《代收付服务协议》");
                    return;
                }
                if (!cb_default2.isCheck()){
                    T.centerToast("请阅读并同意《授权条款》");
                    return;
                }
                thirdAcct();
            }
        });

        // 选择框 - 服务协议相关。
        cb_default_pingan_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each agreement label opens WebUtilsActivity with isSMRZ set to true, the article
                // URL, and the same number again as idArticle; the three handlers differ only in
                // that number.
                Intent myIntent = new Intent(AuthenticationRegisterActivity.this, WebUtilsActivity.class);
                myIntent.putExtra("isSMRZ", true);
                myIntent.putExtra("urlSMRZ","http://articles.example/api/article/articles/206");
                myIntent.putExtra("idArticle", 206);
                startActivity(myIntent);
            }
        });
        cb_default_daishou_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent myIntent = new Intent(AuthenticationRegisterActivity.this, WebUtilsActivity.class);
                myIntent.putExtra("isSMRZ", true);
                myIntent.putExtra("urlSMRZ","http://articles.example/api/article/articles/207");
                myIntent.putExtra("idArticle", 207);
                startActivity(myIntent);
            }
        });
        cb_default_shouquan_tv2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent myIntent = new Intent(AuthenticationRegisterActivity.this, WebUtilsActivity.class);
                myIntent.putExtra("isSMRZ", true);
                myIntent.putExtra("urlSMRZ","http://articles.example/api/article/articles/208");
                myIntent.putExtra("idArticle", 208);
                startActivity(myIntent);
            }
        });

        // 选择框选择
        cb_default_tv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Flips the current state, so each tap on the label alternates checked and
                // unchecked.
                if (cb_default.isCheck()){
                    cb_default.setChecked(false);
                } else {
                    cb_default.setChecked(true);
                }
            }
        });
        cb_default_tv2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (cb_default2.isCheck()){
                    cb_default2.setChecked(false);
                } else {
                    cb_default2.setChecked(true);
                }
            }
        });

        // Limits ID number entry to ASCII digits and letters; getInputType returns plain text so
        // the soft keyboard is a normal text keyboard rather than the number pad a
        // DigitsKeyListener asks for by default.
        sfz_et.setKeyListener(new DigitsKeyListener() {

            //只允许输入数字和字母
            @Override
            protected char[] getAcceptedChars() {
                char[] c = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9','a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z','A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
                return c;

            }


            //定义EditText输入法软键盘的输入类型
            @Override
            public int getInputType() {

                return InputType.TYPE_CLASS_TEXT;

            }
        });


    }

    /**
     *  验证码发送  /api/obp/otpSms
     *  user_token  姓名    手机号  身份证号    银行卡号
     */
    private void otpSms() {
        // The token comes from stored preferences, not the views; if it is empty, parseInfo opens
        // the login screen instead of showing a toast.
        String user_token = SpUtils.getToken();
        String user_name = name_et.getText().toString();
        String login_name = phone_et.getText().toString();
        String id_no = sfz_et.getText().toString();
        String bank_no = yhk_et.getText().toString();

        // An empty code with false skips the code check, because no code exists yet at this step.
        boolean flag = parseInfo(user_token,user_name,login_name,id_no,bank_no,"",false);



        if (!flag){
            return;
        }
        showLoadDialog();


        String url = UrlConstant.URL_SMRZ_BASE + "api/obp/otpSms";



        // Every value goes through Uri.encode before being joined into the query string, so a
        // space, '&' or non-ASCII character cannot split the parameters; for example, a name "A B"
        // is sent as "A%20B".
        OkGoHttpUtils.get(url + "?token=" + Uri.encode(user_token)
                + "&name=" + Uri.encode(user_name)
                + "&phone=" + Uri.encode(login_name)
                + "&id_no=" + Uri.encode(id_no)
                + "&bank_no=" + Uri.encode(bank_no)).execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog is hidden before parsing, so it clears even if the response cannot be
                // parsed.
                dissLoadDialog();
                try {
                    JSONObject jo = JSON.parseObject(result);
                    if (jo.containsKey("code")){ // 状态码
                        String code = jo.getString("code");
                        // Only the code "200" counts as sent. Any other code shows the server's
                        // msg if it has one, and a response with no code field shows nothing at
                        // all.
                        if (TextUtil.isNotEmpty(code) && ("200".equals(code))){

                            // Disabled here so it cannot send again right away; this method never
                            // re-enables it.
                            send_yzm_tv.setEnabled(false);

                            send_yzm_tv.setBackgroundResource(R.drawable.shape_d9dade_50);
                            Utils.showCount(send_yzm_tv, R.string.string_how_time_esend2, R.string.string_send_code, R.mipmap.authentication_yzm);

                            // 显示返回信息 toast信息
                            T.centerToast("发送成功！");


                        }else if (jo.containsKey("msg")){ // 发送失败给出提示！
                            String msg = jo.getString("msg");
                            if (TextUtil.isNotEmpty(msg)){
                                T.centerToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A response that is not valid JSON is only logged, and the user sees no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // CommonCallBack's own error handling runs first, then the dialog is hidden.
                super.onError(e);
                dissLoadDialog();
            }
        });
    }


    /**
     * 验证信息
     * @param user_token 用户token
     * @param user_name 姓名
     * @param login_name 手机号
     * @param id_no 身份证
     * @param bank_no 银行卡
     * @param otp_sms 验证码 - 可选
     * @param yesCheckVerification true - 校验sms验证码
     * @return 校验通过返回 true
     */
    private boolean parseInfo(String user_token, String user_name, String login_name,String id_no,String bank_no,String otp_sms,boolean yesCheckVerification){
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time: token, name, phone, ID number, bank card, then code. For example, an empty
        // name together with an empty phone reports only the name.
        if (TextUtil.isEmpty(user_token)){
            // This activity stays open under the login screen and the method returns false, so no
            // request is sent.
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }

        if (TextUtil.isEmpty(user_name)){ // 姓名
            T.centerToast("请输入姓名");
            return false;
        }

        if (TextUtil.isEmpty(login_name)){ // 手机号
            T.centerToast("请输入手机号");
            return false;
        } else {
            try {
                // The phone is trimmed only for this check, while the untrimmed text is what gets
                // sent. If isMobileNum throws, the exception is logged and the phone passes.
                if (!StringUtil.isMobileNum(login_name.trim())) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (TextUtil.isEmpty(id_no)){ // 身份证号
            T.centerToast("请输入身份证号");
            return false;
        } else {
            try {
                // If IDCardValidate throws ParseException, the ID passes and checking goes on to
                // the bank card.
                if (!StringUtil.IDCardValidate(id_no.trim())) {
                    ToastUtil.showToast("请输入正确的身份证");
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The bank card number is only checked for being non-empty.
        if (TextUtil.isEmpty(bank_no)){ // 银行卡号
            T.centerToast("请输入银行卡号");
            return false;
        }

        // The code is checked only for being non-empty, and only when the caller asks for it.
        if (yesCheckVerification){
            if (TextUtil.isEmpty(otp_sms)){
                T.centerToast("请输入验证码");
                return false;
            }
        }

        return true;
    }

    /**
     * 第三方单个账户设置    /api/obp/thirdAcct
     * name 姓名   phone 手机号    id_no 身份证号   bank_no  银行卡号  otp_sms 短信验证码  token 用户token
     */
    private void thirdAcct() {
        // The fields are read again here, so they may differ from the values used when the code
        // was sent.
        String user_token = SpUtils.getToken();
        String user_name = name_et.getText().toString();
        String login_name = phone_et.getText().toString();
        String id_no = sfz_et.getText().toString();
        String bank_no = yhk_et.getText().toString();
        String otp_sms = yzm_et.getText().toString(); // 验证码

        boolean flag = parseInfo(user_token,user_name,login_name,id_no,bank_no,otp_sms,true);



        if (!flag){
            return;
        }
        showLoadDialog();


        String url = UrlConstant.URL_SMRZ_BASE + "api/obp/thirdAcct";



        // Values go as POST form parameters through OkGo instead of a hand-built query string, so
        // no Uri.encode is applied here.
        OkGoHttpUtils.post(url).params("name",user_name
        ).params("phone",login_name
        ).params("id_no",id_no
        ).params("bank_no",bank_no
        ).params("otp_sms",otp_sms
        ).params("token",user_token
        ).execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The dialog is hidden inside the try before parsing, so a bad response still
                    // clears it.
                    dissLoadDialog();
                    JSONObject jo = JSON.parseObject(result);
                    // Any response with a msg field shows it, success or not, and only a "200"
                    // code then moves on. A response without msg neither shows a toast nor
                    // navigates, even when its code is "200".
                    if (jo.containsKey("msg")){
                        String msg = jo.getString("msg");
                        T.centerToast(msg);
                        String code = jo.getString("code");
                        if (TextUtil.isNotEmpty(code) && ("200".equals(code))){
                            // The bundle carries the four submitted values, but not the token or
                            // the code, to AuthenticationLoginActivity.
                            Bundle bundle = new Bundle();
                            bundle.putString("name", user_name);
                            bundle.putString("phone", login_name);
                            bundle.putString("id_no", id_no);
                            bundle.putString("bank_no", bank_no);
                            gotoActivity(AuthenticationLoginActivity.class, true, bundle);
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
