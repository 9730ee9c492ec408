package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionbarView extends LinearLayout {

    private final ImageView backView;
    private final TextView titleView;

    public ActionbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new ImageView(context);
        titleView = new TextView(context);
        addView(backView);
        addView(titleView);
    }

    public void setDisplayHomeAsEnable(boolean enable) {
        backView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public View getBackView() {
        return backView;
    }
}
