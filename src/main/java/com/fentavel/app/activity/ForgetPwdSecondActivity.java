/*
 * Second step of password recovery: it reads the verify_token that step one passes in the "token"
 * extra. It collects a new password twice and, when both entries match, posts the token with the
 * password to the reset endpoint. The screen closes on a 200 reply, and every reply's msg is
 * toasted. Focus listeners recolor the view paired with each field.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class ForgetPwdSecondActivity extends BaseActivity {

    private EditText et_pwd,et_again;
    private View v_pwd,v_again;
    private TextView tv_but;
    private String token;

    /**
     * The "token" extra key must match the one onCreate reads back.
     */
    public static void openActivityForValue(Context context,String token){
        Intent intent=new Intent(context,ForgetPwdSecondActivity.class);
        intent.putExtra("token",token);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_second);
        setWhiteStatusBar(true);
        // The token is read before initView so that send() can use it; it is null if the screen
        // was started without the extra.
        token=getIntent().getStringExtra("token");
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
        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);

        et_pwd=findViewById(R.id.et_pwd);
        et_again=findViewById(R.id.et_again);

        v_pwd=findViewById(R.id.v_pwd);
        v_again=findViewById(R.id.v_again);

        tv_but=findViewById(R.id.tv_but);

        et_pwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_pwd.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_pwd.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_again.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_again.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_again.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        tv_but.setOnClickListener(v->{
            send();
        });
    }

    /**
     * The only check is that both entries are equal, so two empty fields pass and an empty
     * password is posted.
     */
    private void send(){
        String pwd=et_pwd.getText().toString();
        String again=et_again.getText().toString();
        if (!pwd.equals(again)){
            ToastUtils.toastShort(Utils.getString(R.string.string_liangci_mima_buyizhi));
            return;
        }
        // The fields are known to be equal at this point, so sending again is the same as sending
        // pwd.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_USER_FORGET_RESET)
                .params("verify_token",token)
                .params("password",again)
                .loadingExecute(ForgetPwdSecondActivity.this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        // On failure the screen stays open with both fields kept, and only the
                        // toast reports the reply.
                        if (model.code==200){
                            finishActivity();
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
