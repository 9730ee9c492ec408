/*
 * Lets the user set either a login password or a funds password, chosen by the "type" extra that
 * openActivityForValue puts on the intent and onCreate reads before initView builds the screen.
 * Clicking the button copies both fields into name and code, then opens a SafeVerifyDialog. The
 * dialog's send callbacks go to postSms to request a verification code, and its confirm callback
 * passes the entered mobile code to sendData, which posts the new password. A successful
 * login-password change sends the user back to LoginActivity, while a successful funds-password
 * change sets MyApplication.isSetPay and closes only this page.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.dialog.SafeVerifyDialog;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.AppManager;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.util.ArrayList;

public class LoginPwdAcitvity extends BaseActivity {
    private EditText et_name;
    private EditText et_code;
    /**
     * Any value other than "login" is treated as the funds-password mode, both for the labels in
     * initView and for the success handling in sendData.
     */
    private String type;
    /**
     * Hold the two field values captured on the last button click; sendData reads these fields
     * rather than the EditTexts, so the sent values are the ones present when the dialog was
     * opened.
     */
    private String name;
    private String code;

    /**
     * Pass "login" to set the login password; any other string opens the funds-password mode.
     */
    public static void openActivityForValue(Context context, String type) {
        Intent intent = new Intent(context, LoginPwdAcitvity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd);
        setWhiteStatusBar(true);
        // Must be read before initView, since the title and hints are chosen from it.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        FrameLayout fl_content = (FrameLayout) findViewById(R.id.fl_content);
        iv_back.setOnClickListener(v -> finishActivity());
        // Pushes the content down by the status bar height so it is not drawn under the status
        // bar.
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        et_name = (EditText) findViewById(R.id.et_name);
        et_code = (EditText) findViewById(R.id.et_code);
        View v_name = (View) findViewById(R.id.v_name);
        View v_code = (View) findViewById(R.id.v_code);
        TextView tv_but = (TextView) findViewById(R.id.tv_but);
        if ("login".equals(type)) {
            title.setText("登录密码");
            et_name.setHint("设置登录密码");
            et_code.setHint("确认登录密码");
        } else {
            title.setText("资金密码");
            et_name.setHint("设置资金密码");
            et_code.setHint("确认资金密码");
        }
        // Turns the field's underline view red while it has focus and grey again when focus
        // leaves; the second field below does the same with its own underline.
        et_name.setOnFocusChangeListener((v, hasFocus)->{
            if (hasFocus) {
                v_name.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_name.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });
        et_code.setOnFocusChangeListener((v, hasFocus)->{
            if (hasFocus) {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });
        tv_but.setOnClickListener(v -> {
            name = et_name.getText().toString();
            code = et_code.getText().toString();
            // Only emptiness is checked here; both values are later sent as password and
            // confirm_password without being compared on this side.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
                return;
            }
            // A new list and dialog are created on each click, replacing the previous references;
            // the single entry "2" is passed to the dialog as-is.
            objects = new ArrayList<>();
            objects.add("2");
            verifyDialog = new SafeVerifyDialog(LoginPwdAcitvity.this, objects);
            verifyDialog.showDialog(new SafeVerifyDialog.OnTextClickListener() {
                @Override
                public void textClick(String type, String mobileCode, String emailCode) {
                    // Only the mobile code is forwarded; the dialog's type and emailCode arguments
                    // are not used.
                    sendData(mobileCode);
                }

                @Override
                public void sendMobile(TextView textView) {
                    postSms(textView, "mobile");
                }

                @Override
                public void sendEmail(TextView textView) {
                    postSms(textView, "email");
                }
            });


        });
    }
    private ArrayList<String> objects;
    SafeVerifyDialog verifyDialog;


    /**
     * 发送验证码
     */
    final void postSms(TextView view, String account_type) {
        // Requests a verification code for the given channel ("mobile" or "email") and the current
        // password type. On code 200 the dialog's send button is handed to Utils.showCount; the
        // server message is toasted on every successful response, whatever its code.
        Log.e("TAG", account_type + "===account_type====postSms======type====" + type);
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_SMS_SETPASSWORD)
                .params("account_type", account_type)
                .params("type", type)
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        Log.e("TAG", "===postSms====postSms======onSuccess====" + model.msg);
                        if (model.code == 200) {
                            Utils.showCount(view);
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }


    /**
     * 设置密码
     */
    final void sendData(String mobile_code) {
        // Posts the new password and its confirmation captured at click time, with the type and
        // the code from the dialog. On code 200 in login mode, every activity tracked by
        // AppManager is finished before LoginActivity opens; in funds mode isSetPay becomes 1 and
        // only this page closes. Any other code leaves the page open and just shows the message.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_UCENTER_SETPASSWORD)
                .params("password", name)
                .params("confirm_password", code)
                .params("type", type)
                .params("mobile_code", mobile_code)
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code == 200) {
                            if ("login".equals(LoginPwdAcitvity.this.type)) {
                                AppManager.getAppManager().finishAllActivity();
                                LoginActivity.openActivityForValue(LoginPwdAcitvity.this);
                            } else {
                                MyApplication.isSetPay = 1;
                                finishActivity();
                            }
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }

}
