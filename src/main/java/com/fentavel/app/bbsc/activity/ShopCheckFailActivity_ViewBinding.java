/*
 * Wires ShopCheckFailActivity to its layout. The constructor looks up the message text, the action
 * bar and the confirm button under a root view, and it routes button clicks to toOnclick. unbind
 * later detaches that listener and nulls every field the constructor set, and it may run only
 * once.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.ActionbarView;

public class ShopCheckFailActivity_ViewBinding implements Unbinder {
  private ShopCheckFailActivity target;

  /**
   * Holds the confirm button so that unbind can remove its click listener.
   */
  private View view2131296437;

  @UiThread
  public ShopCheckFailActivity_ViewBinding(ShopCheckFailActivity target) {
    // When no explicit root is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCheckFailActivity_ViewBinding(final ShopCheckFailActivity target, View source) {
    this.target = target;

    View view;
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.customActionBar = Utils.findRequiredViewAsType(source, R.id.custom_action_bar, "field 'customActionBar'", ActionbarView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'toOnclick'");
    view2131296437 = view;
    // The debouncing listener drops a rapid second tap, so toOnclick does not start store detail
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCheckFailActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFailReason = null;
    target.customActionBar = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
