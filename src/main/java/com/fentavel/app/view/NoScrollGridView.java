/*
 * A GridView that grows tall enough to show all its rows instead of scrolling, by swapping the
 * parent's height spec for a large AT_MOST bound in onMeasure.
 */
package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //用MeasureSpec.AT_MOST加一个极大的高度代替传进来的heightMeasureSpec,使测量高度为全部内容的高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,MeasureSpec.AT_MOST);
        // The width spec passes through unchanged, so the column layout still follows the parent's
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
