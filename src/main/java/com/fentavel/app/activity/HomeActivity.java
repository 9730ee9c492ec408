package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    public static void openActivityForValue(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setWhiteStatusBar(true);
    }
}
