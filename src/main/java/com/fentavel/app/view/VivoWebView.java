package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class VivoWebView extends WebView {

    public VivoWebView(Context context) {
        super(context);
    }

    public VivoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
