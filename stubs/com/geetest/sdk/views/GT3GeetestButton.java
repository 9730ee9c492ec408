// Plain stand-in for the Geetest GT3 captcha SDK: the button that starts the captcha.
package com.geetest.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.geetest.sdk.GT3GeetestUtils;

public class GT3GeetestButton extends LinearLayout {

    private final TextView textView;

    public GT3GeetestButton(Context context) {
        this(context, null);
    }

    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setText("点击按钮进行验证");
        addView(textView);
    }

    public void setGeetestUtils(GT3GeetestUtils utils) {
        setOnClickListener(v -> utils.startCustomFlow(this));
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
