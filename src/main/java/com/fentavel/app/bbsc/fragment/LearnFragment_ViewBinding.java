/*
 * Binds a LearnFragment's view fields to views in its layout and later releases them. The
 * constructor looks up nine views under the given source view by resource id and stores each in
 * the matching fragment field. unbind nulls those fields, and any call after the first throws.
 */
package com.fentavel.app.bbsc.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.MaxRecyclerView;

public class LearnFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private LearnFragment target;

  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, so a
    // layout mismatch fails here at bind time.
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.shopCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_shop_cart, "field 'shopCartRecyclerView'", MaxRecyclerView.class);
    target.tv_shop_cart_submit = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_submit, "field 'tv_shop_cart_submit'", TextView.class);
    target.cb_shop_cart_all_sel = Utils.findRequiredViewAsType(source, R.id.cb_shop_cart_all_sel, "field 'cb_shop_cart_all_sel'", CheckBox.class);
    // Bound as a TextView despite the checkbox-style name, so the field's type must accept a
    // TextView.
    target.cb_shop_cart_price = Utils.findRequiredViewAsType(source, R.id.cb_shop_cart_price, "field 'cb_shop_cart_price'", TextView.class);
    target.iv_shop_crat_back = Utils.findRequiredViewAsType(source, R.id.iv_shop_crat_back, "field 'iv_shop_crat_back'", ImageView.class);
    target.cartLayoutTop = Utils.findRequiredViewAsType(source, R.id.cart_layout_top, "field 'cartLayoutTop'", LinearLayout.class);
    target.cbShopCartPriceTitle = Utils.findRequiredViewAsType(source, R.id.cb_shop_cart_price_title, "field 'cbShopCartPriceTitle'", TextView.class);
    target.rlShopCartBottom = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart_bottom, "field 'rlShopCartBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above rejects any later call.
    this.target = null;

    // Nulling each field keeps the fragment from holding the views once they are gone.
    target.tv_title_right = null;
    target.shopCartRecyclerView = null;
    target.tv_shop_cart_submit = null;
    target.cb_shop_cart_all_sel = null;
    target.cb_shop_cart_price = null;
    target.iv_shop_crat_back = null;
    target.cartLayoutTop = null;
    target.cbShopCartPriceTitle = null;
    target.rlShopCartBottom = null;
  }
}
