package com.fentavel.app.bbsc.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentavel.app.R;

/**
 * 协议页
 */
public class WebUtilsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_utils2;
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.my_web_view);
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("isSMRZ", false)) {
            webView.loadUrl(getIntent().getStringExtra("urlSMRZ"));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickEvent(findViewById(R.id.iv_title_back), this::finish);
    }
}
