/*
 * ButterKnife binding for AfterSaleApplicationActivity: it looks up the five annotated views by id
 * and stores them in the activity's fields, and it wires four clickable views so that each one
 * forwards to the activity's onClick. unbind reverses this by clearing those fields and detaching
 * every listener. It can be used once only, because a second unbind throws.
 */
package com.fentavel.app.bbsc.sh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class AfterSaleApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AfterSaleApplicationActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners later.
   */
  private View llTuikuanView;
  private View llTuihuoView;
  private View increaseView;
  private View decreaseView;

  public AfterSaleApplicationActivity_ViewBinding(AfterSaleApplicationActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleApplicationActivity_ViewBinding(final AfterSaleApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or has
    // another view type.
    target.ivOrderGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_goods_icon, "field 'ivOrderGoodsIcon'", ImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_name, "field 'tvOrderGoodsName'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    target.tvOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_num, "field 'tvOrderGoodsNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_tuikuan, "method 'onClick'");
    llTuikuanView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuihuo, "method 'onClick'");
    llTuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onClick'");
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onClick'");
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.ivOrderGoodsIcon = null;
    target.tvOrderGoodsName = null;
    target.tvOrderGoodsPrice = null;
    target.tvOrderGoodsNum = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    llTuikuanView.setOnClickListener(null);
    llTuikuanView = null;
    llTuihuoView.setOnClickListener(null);
    llTuihuoView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
  }
}
