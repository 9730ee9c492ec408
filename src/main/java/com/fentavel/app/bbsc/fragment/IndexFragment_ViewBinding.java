/*
 * Connects IndexFragment's view fields to the inflated layout. The constructor finds each required
 * view by id under source and assigns it to the matching field, and the lookup fails when a view
 * is missing or has the wrong type. unbind nulls every bound field and drops the target, so a
 * second call throws.
 */
package com.fentavel.app.bbsc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meiko.banner.banner.HBanner;
import com.fentavel.app.R;
import com.fentavel.app.view.NoSlipViewPager;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // The quoted field names appear only in the error text when a lookup fails.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.top_search_view = Utils.findRequiredViewAsType(source, R.id.top_search_view, "field 'top_search_view'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", HBanner.class);
    target.recycler_welfare = Utils.findRequiredViewAsType(source, R.id.recycler_welfare, "field 'recycler_welfare'", RecyclerView.class);
    target.recycler_fl = Utils.findRequiredViewAsType(source, R.id.recycler_fl, "field 'recycler_fl'", RecyclerView.class);
    target.recycler_bp = Utils.findRequiredViewAsType(source, R.id.recycler_bp, "field 'recycler_bp'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoSlipViewPager.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.more_fl = Utils.findRequiredViewAsType(source, R.id.more_fl, "field 'more_fl'", TextView.class);
    target.more_tj = Utils.findRequiredViewAsType(source, R.id.more_tj, "field 'more_tj'", TextView.class);
    // These two fields are plain View, so they are looked up without a type cast.
    target.mIndicatorLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'mIndicatorLayout'");
    target.mIndicatorView = Utils.findRequiredView(source, R.id.main_line, "field 'mIndicatorView'");
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_img = null;
    target.top_search_view = null;
    target.banner = null;
    target.recycler_welfare = null;
    target.recycler_fl = null;
    target.recycler_bp = null;
    target.mViewPager = null;
    target.rb_2 = null;
    target.rb_1 = null;
    target.rg_type = null;
    target.more_fl = null;
    target.more_tj = null;
    target.mIndicatorLayout = null;
    target.mIndicatorView = null;
  }
}
