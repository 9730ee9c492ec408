/*
 * Butterknife binding that looks up the three views by id in the given source view and assigns
 * them to the fragment's fields, then clears those fields on unbind.
 */
package com.fentavel.app.bbsc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.R;

public class LearnSupperFragment_ViewBinding implements Unbinder {
  private LearnSupperFragment target;

  public LearnSupperFragment_ViewBinding(LearnSupperFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stb_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnSupperFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_title_right = null;
  }
}
