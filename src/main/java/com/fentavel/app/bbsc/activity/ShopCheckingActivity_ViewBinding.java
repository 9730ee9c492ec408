/*
 * Connects ShopCheckingActivity's confirm button to toOnclick and releases it on unbind. No
 * activity fields are assigned, so unbind only detaches the listener.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class ShopCheckingActivity_ViewBinding implements Unbinder {
  private ShopCheckingActivity target;

  private View view2131296437;

  @UiThread
  public ShopCheckingActivity_ViewBinding(ShopCheckingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCheckingActivity_ViewBinding(final ShopCheckingActivity target, View source) {
    this.target = target;

    View view;
    // This is a lookup only, with no field assignment, because the activity declares no bound
    // views; a missing btn_sure throws here.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'toOnclick'");
    view2131296437 = view;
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
    ShopCheckingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the check above and throws.
    this.target = null;



    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
