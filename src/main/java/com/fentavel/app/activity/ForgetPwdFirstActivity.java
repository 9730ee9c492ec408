/*
 * First step of password recovery: the user types an account (an email address or phone number)
 * and a verification code. The send button posts the account to the SMS endpoint. On a 200 reply
 * it hands the button to Utils.showCount and disables it. The next button posts the account and
 * code to the forget endpoint. On a 200 reply it opens ForgetPwdSecondActivity with the returned
 * verify_token and closes this step. Both requests are skipped when the account field is empty,
 * and each reply's msg is toasted whether or not it succeeded.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.event.ForgetTokenModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class ForgetPwdFirstActivity extends BaseActivity {

    private EditText et_account,et_code;
    private View v_account,v_code;
    private TextView tv_send,tv_but;


    /**
     * Starts this screen with no extras; the token that step two needs comes from the next()
     * reply, not from here.
     */
    public static void openActivityForValue(Context context){
        Intent intent=new Intent(context,ForgetPwdFirstActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_first);
        setWhiteStatusBar(true);
        initView();
    }

    private void initView(){
        TextView tv_title=findViewById(R.id.tv_title);
        ImageView iv_back=findViewById(R.id.iv_back);
        FrameLayout fl_content=findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_wangji_mima));
        iv_back.setOnClickListener(v->{
            finishActivity();
        });
        // Top padding equal to Utils.getStatusHeight() keeps the content from starting under the
        // status bar area.
        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);

        et_account=findViewById(R.id.et_account);
        et_code=findViewById(R.id.et_code);

        v_account=findViewById(R.id.v_account);
        v_code=findViewById(R.id.v_code);

        tv_send=findViewById(R.id.tv_send);
        tv_but=findViewById(R.id.tv_but);

        // While a field has focus, its paired view gets color_FE4A43, and it goes back to
        // color_F5F5F5 on blur; et_code repeats this for v_code.
        et_account.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_account.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_account.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_code.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_code.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        tv_send.setOnClickListener(v->{
            sendSms();
        });

        tv_but.setOnClickListener(v->{
            next();
        });
    }

    /**
     * Only the account is checked before posting; the code is sent exactly as typed, even when
     * empty.
     */
    private void next(){
        String account=et_account.getText().toString();
        if (TextUtils.isEmpty(account)){
            return;
        }
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_USER_FORGET)
                .params("type",account.contains("@")?"email":"mobile")
                .params("account",account)
                .params("code",et_code.getText().toString())
                .loadingExecute(ForgetPwdFirstActivity.this, new CommonCallBack<ForgetTokenModel>() {
                    @Override
                    public void onSuccess(ForgetTokenModel model) {
                        // Navigation and closing happen before the toast, so the message is still
                        // shown after a successful move to step two.
                        if (model.code==200){
                            ForgetPwdSecondActivity.openActivityForValue(ForgetPwdFirstActivity.this,model.data.verify_token);
                            finishActivity();
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }

    /**
     * Requests a code for the typed account; unlike next(), no type parameter is sent.
     */
    private void sendSms(){
        String account=et_account.getText().toString();
        if (TextUtils.isEmpty(account)){
            return;
        }
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_SMS_FORGET)
                .params("account",account)
                .loadingExecute(ForgetPwdFirstActivity.this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                       // The button is disabled only on a 200 reply, so after a failed request it
                       // stays tappable for another try.
                       if (model.code==200){
                           Utils.showCount(tv_send);
                           tv_send.setEnabled(false);
                       }
                       ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
