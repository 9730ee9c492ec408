package com.fentavel.app.utils;

import android.content.Context;
import android.webkit.WebView;

public class WebViewUtil {

    public static void setWebView(WebView webView, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }
}
