package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;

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
    }
}
