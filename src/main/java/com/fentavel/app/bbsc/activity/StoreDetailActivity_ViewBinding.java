/*
 * Binds StoreDetailActivity's title bar and two layout sections from a root view. The back icon is
 * both stored in a field and given a debounced click listener that calls onClick. unbind clears
 * all six fields and the listener, and it throws if run twice.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  /**
   * The back icon, kept so that unbind can remove its listener.
   */
  private View view2131296565;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain lookups, and none of them gets a listener.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.rlGr = Utils.findRequiredViewAsType(source, R.id.rl_gr, "field 'rlGr'", RelativeLayout.class);
    target.rlQy = Utils.findRequiredViewAsType(source, R.id.rl_qy, "field 'rlQy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.mTitleText = null;
    target.tvTitleRight = null;
    target.layoutTop = null;
    target.rlGr = null;
    target.rlQy = null;

    // Removing the listener drops its captured reference to target, which would otherwise outlive
    // unbind.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
