/*
 * Binds the web view and custom action bar of a recharge web screen into its activity's fields and
 * nulls them on unbind, with the same find-then-clear steps as the other bindings.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.X5WebView;
import com.fentavel.app.view.ActionbarView;

public class RechargeWebActivity_ViewBinding implements Unbinder {
  private RechargeWebActivity target;

  public RechargeWebActivity_ViewBinding(RechargeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeWebActivity_ViewBinding(RechargeWebActivity target, View source) {
    this.target = target;

    target.my_web_view = Utils.findRequiredViewAsType(source, R.id.my_web_view, "field 'my_web_view'", X5WebView.class);
    // The field name differs from the layout id, so the error text names customActionBar, not the
    // id.
    target.customActionBar = Utils.findRequiredViewAsType(source, R.id.custom_action_bar, "field 'customActionBar'", ActionbarView.class);
  }

  @Override
  public void unbind() {
    RechargeWebActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_web_view = null;
    target.customActionBar = null;
  }
}
