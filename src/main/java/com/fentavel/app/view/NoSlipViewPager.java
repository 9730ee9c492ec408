/*
 * A ViewPager whose touch paging can be switched off; paging by touch starts disabled, and
 * setIsSlip turns it on or off.
 */
package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlipViewPager extends ViewPager {
    /**
     * While false, both touch methods return false without calling the superclass, so swipes
     * neither change pages nor are taken from child views.
     */
    private boolean isSlip = false;

    public NoSlipViewPager(Context context) {

        super(context);
    }

    public NoSlipViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return isSlip && super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return isSlip && super.onInterceptTouchEvent(e);
    }


    public void setIsSlip(boolean isSlip) {

        this.isSlip = isSlip;
    }

}
