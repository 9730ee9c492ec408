/*
 * Binds the order confirmation screen's views onto ConfirmOrderActivity fields and releases them
 * again. A constructor looks up and type-checks each ID in a source view tree, storing the
 * activity in target. unbind, which may run only once, clears target and then every bound field.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.MaxRecyclerView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view, so the activity's content layout must already be set, or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID, or a view that cannot be cast to the given class, throws IllegalStateException
   * naming the quoted field. Fields assigned before that point stay set.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.iv_confirm_order_back = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_back, "field 'iv_confirm_order_back'", ImageView.class);
    target.tv_order_to_name = Utils.findRequiredViewAsType(source, R.id.tv_order_to_name, "field 'tv_order_to_name'", TextView.class);
    target.tv_order_to_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_to_phone, "field 'tv_order_to_phone'", TextView.class);
    target.tv_price_sum = Utils.findRequiredViewAsType(source, R.id.tv_price_sum, "field 'tv_price_sum'", TextView.class);
    target.tv_order_address_title = Utils.findRequiredViewAsType(source, R.id.tv_order_address_title, "field 'tv_order_address_title'", TextView.class);
    // Checked as MaxRecyclerView, so the layout must use that class or a subclass for the cast to
    // pass.
    target.recycle_confirm_order = Utils.findRequiredViewAsType(source, R.id.recycle_confirm_order, "field 'recycle_confirm_order'", MaxRecyclerView.class);
    target.tv_confirm_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_price, "field 'tv_confirm_order_price'", TextView.class);
    target.tv_shop_cart_submit = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_submit, "field 'tv_shop_cart_submit'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_confirm_order_price_title = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_price_title, "field 'tv_confirm_order_price_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.selete_pay_tv = Utils.findRequiredViewAsType(source, R.id.selete_pay_tv, "field 'selete_pay_tv'", TextView.class);
    target.selete_pay_ll = Utils.findRequiredViewAsType(source, R.id.selete_pay_ll, "field 'selete_pay_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields the constructor set, so the activity drops its view
    // references. Any use of them after this throws NullPointerException.
    target.iv_confirm_order_back = null;
    target.tv_order_to_name = null;
    target.tv_order_to_phone = null;
    target.tv_price_sum = null;
    target.tv_order_address_title = null;
    target.recycle_confirm_order = null;
    target.tv_confirm_order_price = null;
    target.tv_shop_cart_submit = null;
    target.rlAddress = null;
    target.llAddress = null;
    target.rl_all = null;
    target.tv_confirm_order_price_title = null;
    target.tv_type = null;
    target.selete_pay_tv = null;
    target.selete_pay_ll = null;
  }
}
