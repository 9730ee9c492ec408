package com.fentavel.app.bbsc.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SortingLayout extends LinearLayout {

    public SortingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
