package com.fentavel.app.bbsc.activity;

import android.webkit.WebViewClient;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.X5WebView;
import com.fentavel.app.view.ActionbarView;

public class RechargeWebActivity extends BaseActivity {

    X5WebView my_web_view;
    ActionbarView customActionBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_web;
    }

    @Override
    public void initView() {
        customActionBar.setTitle(getIntent().getStringExtra("web_title"));
        my_web_view.getSettings().setJavaScriptEnabled(true);
        my_web_view.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        my_web_view.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void initListener() {
    }
}
