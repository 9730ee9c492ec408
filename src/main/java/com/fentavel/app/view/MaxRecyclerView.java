/*
 * A RecyclerView that ignores the parent's height limit and measures against a huge AT_MOST bound,
 * so it grows to fit every item.
 */
package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        // Shifting right by two keeps the size within the 30 bits a MeasureSpec holds for it,
        // leaving the mode bits intact.
        int height = Integer.MAX_VALUE>>2;//大小为Integer.MAX_VALUE的1/4
        //这样写是为了让测量高度为全部内容的高度
        heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

}
