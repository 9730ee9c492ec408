package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.utils.Utils;

public class WebViewActivity extends BaseActivity {

    public static void openActivityForValue(Context context, String url, String title) {
        openActivityForValue(context, url, title, false);
    }

    public static void openActivityForValue(Context context, String content, String title, boolean isHtml) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("isHtml", isHtml);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setWhiteStatusBar(true);
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText(getIntent().getStringExtra("title"));
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        String content = getIntent().getStringExtra("content");
        if (getIntent().getBooleanExtra("isHtml", false)) {
            web.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            web.loadUrl(content);
        }
    }
}
