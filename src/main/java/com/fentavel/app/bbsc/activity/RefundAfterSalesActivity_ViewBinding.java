/*
 * Binds the title text, refresh layout and list of a refund and after-sales screen into its
 * activity. It also puts a debounced click handler on the back icon that forwards to the
 * activity's onClick. The back view is kept here so that unbind can detach its listener as well as
 * null the activity's fields.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentavel.app.R;

public class RefundAfterSalesActivity_ViewBinding implements Unbinder {
  private RefundAfterSalesActivity target;

  /**
   * Held so that unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View ivTitleBackView;

  public RefundAfterSalesActivity_ViewBinding(RefundAfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public RefundAfterSalesActivity_ViewBinding(final RefundAfterSalesActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The message names the method, because this view is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap on back
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundAfterSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
