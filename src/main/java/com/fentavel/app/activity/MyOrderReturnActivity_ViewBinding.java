/*
 * Binds MyOrderReturnActivity's view fields to views looked up by id under one root view. It also
 * routes clicks on the back icon, the reason row and the confirm button to the activity's onClick.
 * unbind later clears those fields and detaches the listeners. The constructor must run first, and
 * unbind works only once.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class MyOrderReturnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a second call.
   */
  private MyOrderReturnActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View viewTitleBack;

  private View viewReason;

  private View viewSure;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public MyOrderReturnActivity_ViewBinding(MyOrderReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderReturnActivity_ViewBinding(final MyOrderReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description goes into that error message.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivOrderGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_goods_icon, "field 'ivOrderGoodsIcon'", ImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_name, "field 'tvOrderGoodsName'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.edReturnDes = Utils.findRequiredViewAsType(source, R.id.ed_return_des, "field 'edReturnDes'", EditText.class);
    target.recyReturn = Utils.findRequiredViewAsType(source, R.id.recy_return, "field 'recyReturn'", RecyclerView.class);
    target.item_order_goods_list = Utils.findRequiredViewAsType(source, R.id.item_order_goods_list, "field 'item_order_goods_list'", RecyclerView.class);
    target.order_goods_rl = Utils.findRequiredViewAsType(source, R.id.order_goods_rl, "field 'order_goods_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    // The debouncing listener ignores a rapid repeat click, so one tap cannot fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share onClick, so the activity has to tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reason, "method 'onClick'");
    viewReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderReturnActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.ivOrderGoodsIcon = null;
    target.tvOrderGoodsName = null;
    target.tvOrderGoodsPrice = null;
    target.tvReason = null;
    target.tvReturnMoney = null;
    target.edReturnDes = null;
    target.recyReturn = null;
    target.item_order_goods_list = null;
    target.order_goods_rl = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewReason.setOnClickListener(null);
    viewReason = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
