package com.fentavel.app.bbsc.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentavel.app.R;

public class WebUtilsActivity2 extends BaseActivity {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_utils2;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.my_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        if (!getIntent().getBooleanExtra("isshouldOverrideUrl", false)) {
            webView.setWebViewClient(new WebViewClient());
        }
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("weburl"));
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
    }
}
