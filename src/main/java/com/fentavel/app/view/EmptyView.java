package com.fentavel.app.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class EmptyView extends TextView {

    public EmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 80, 0, 80);
        setText("暂无数据");
    }

    public void setTvEmptyTip(String tip) {
        setText(tip);
    }
}
