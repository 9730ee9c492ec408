package com.fentavel.app.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.R;

/**
 * Binds HomeFragment's four view fields from an inflated layout and clears them again on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout must hold all four views.
        target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
        target.top_search_view = Utils.findRequiredViewAsType(source, R.id.top_search_view, "field 'top_search_view'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stb_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // target is cleared before the fields, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_img = null;
        target.top_search_view = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
