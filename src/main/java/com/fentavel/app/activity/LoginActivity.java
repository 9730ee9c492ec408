package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.RegiteredModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.ToastUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    private EditText et_account, et_pwd;
    private TextView tv_but;

    public static void openActivityForValue(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setWhiteStatusBar(true);
        initView();
    }

    private void initView() {
        et_account = findViewById(R.id.et_account);
        et_pwd = findViewById(R.id.et_pwd);
        tv_but = findViewById(R.id.tv_but);
        tv_but.setOnClickListener(v -> login());
        findViewById(R.id.tv_register).setOnClickListener(v -> RegisterActivity.openActivityForValue(this));
        findViewById(R.id.tv_forget).setOnClickListener(v -> ForgetPwdFirstActivity.openActivityForValue(this));
    }

    private void login() {
        String account = et_account.getText().toString();
        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            ToastUtils.toastShort(getString(R.string.string_qingshuru_zhanghao_mima));
            return;
        }
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_USER_LOGIN)
                .params("account", account)
                .params("password", pwd)
                .loadingExecute(this, new CommonCallBack<RegiteredModel>() {
                    @Override
                    public void onSuccess(RegiteredModel responseInfo) {
                        ToastUtils.toastShort(responseInfo.msg);
                        if (responseInfo.code == 200) {
                            SpUtils.setToken(responseInfo.data.token);
                            HomeActivity.openActivityForValue(LoginActivity.this);
                            finish();
                        }
                    }
                });
    }
}
