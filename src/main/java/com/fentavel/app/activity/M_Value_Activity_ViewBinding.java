/*
 * Binds and releases the six view fields of M_Value_Activity, looking each one up by id in a
 * source view and clearing them all on unbind.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.fentavel.app.R;

public class M_Value_Activity_ViewBinding implements Unbinder {
  private M_Value_Activity target;

  public M_Value_Activity_ViewBinding(M_Value_Activity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public M_Value_Activity_ViewBinding(M_Value_Activity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout must contain all six ids.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleText'", TextView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stb_tab_layout_value, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_value, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_m, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_m, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    M_Value_Activity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.ivTitleBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
