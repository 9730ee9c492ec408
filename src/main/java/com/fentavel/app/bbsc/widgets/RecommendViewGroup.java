package com.fentavel.app.bbsc.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RecommendViewGroup extends LinearLayout {

    public RecommendViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
