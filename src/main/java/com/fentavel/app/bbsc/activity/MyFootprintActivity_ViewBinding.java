/*
 * Binds views from a MyFootprintActivity layout to the activity's fields and routes clicks on the
 * title's right text and back icon to the activity's onClick. ButterKnife's Utils lookups throw if
 * a required view is missing or has the wrong type. The two clickable views are kept in fields so
 * unbind can detach their listeners.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.fentavel.app.R;

public class MyFootprintActivity_ViewBinding implements Unbinder {
    private MyFootprintActivity target;
    private View titleRightView;
    private View titleBackView;

    public MyFootprintActivity_ViewBinding(MyFootprintActivity target){
        // Uses the window's decor view as the lookup root, so the whole window hierarchy is
        // searched.
        this(target,target.getWindow().getDecorView());
    }

    public MyFootprintActivity_ViewBinding(final MyFootprintActivity target, View source){
        this.target = target;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleText'", TextView.class);
        // Found as a plain View first so one reference can be cast into the activity field and
        // also kept for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.tv_title_right,"field 'mTitleRight' and method 'onClick'");
        target.mTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTitleRight'", TextView.class);
        titleRightView = view;
        // The debouncing listener ignores further clicks until a pending one has been handled, so
        // rapid taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view1 = Utils.findRequiredView(source,R.id.iv_title_back,"field 'ivTitleBack' and method 'onClick'");
        target.ivTitleBack = Utils.castView(view1,R.id.iv_title_back,"field 'ivTitleBack'",ImageView.class);
        titleBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.layoutTop = Utils.findRequiredViewAsType(source,R.id.layout_top,"field 'layoutTop'", RelativeLayout.class);

        target.mSuperRecyclerView = Utils.findRequiredViewAsType(source,R.id.super_recycle_view,"field 'mSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyFootprintActivity target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mTitleRight = null;
        target.ivTitleBack = null;

        target.layoutTop = null;
        target.mSuperRecyclerView = null;

        // Removing the listeners drops the anonymous classes' captured references to the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;

    }
}
