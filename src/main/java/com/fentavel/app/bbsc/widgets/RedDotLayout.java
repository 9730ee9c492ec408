package com.fentavel.app.bbsc.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RedDotLayout extends TextView {

    public RedDotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        super.setText(text);
        setVisibility(text == null || text.isEmpty() || "0".equals(text) ? GONE : VISIBLE);
    }
}
