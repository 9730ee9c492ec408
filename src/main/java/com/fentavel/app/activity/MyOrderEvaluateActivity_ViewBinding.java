/*
 * Binds the views of the order evaluation screen into fields of MyOrderEvaluateActivity and routes
 * clicks on the title's back view to the activity's onClick. unbind later reverses both steps. The
 * constructor must run after the activity's layout has been inflated. Each lookup is required, so
 * a view that is absent, or not of the requested class, throws during binding instead of leaving a
 * null field behind. unbind clears the target reference first, then nulls every bound field and
 * detaches the click listener.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.ratingbar.BaseRatingBar;

public class MyOrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live.
   */
  private MyOrderEvaluateActivity target;

  /**
   * The activity has no field for the back view, so the binding keeps it here. unbind needs it to
   * remove the listener.
   */
  private View view7f09027a;

  public MyOrderEvaluateActivity_ViewBinding(MyOrderEvaluateActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderEvaluateActivity_ViewBinding(final MyOrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string is used only in the exception message when the id is missing or the view
    // has the wrong class.
    target.ed_info = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'ed_info'", EditText.class);
    target.tv_ed_number = Utils.findRequiredViewAsType(source, R.id.tv_ed_number, "field 'tv_ed_number'", TextView.class);
    target.recyPic = Utils.findRequiredViewAsType(source, R.id.recy_evaluate, "field 'recyPic'", RecyclerView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_order_status, "field 'tvItemOrderStatus'", TextView.class);
    target.tvEvaluateLogo = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_logo, "field 'tvEvaluateLogo'", ImageView.class);
    target.tvEvaluateDes = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_des, "field 'tvEvaluateDes'", TextView.class);
    target.tvEvaluateMoney = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_money, "field 'tvEvaluateMoney'", TextView.class);
    target.tvOrderGoodsParams = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_params, "field 'tvOrderGoodsParams'", TextView.class);
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvEvaluate1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_1, "field 'tvEvaluate1'", TextView.class);
    target.rbEvaluate1 = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_1, "field 'rbEvaluate1'", BaseRatingBar.class);
    target.tvEvaluate2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_2, "field 'tvEvaluate2'", TextView.class);
    target.rbEvaluate2 = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_2, "field 'rbEvaluate2'", BaseRatingBar.class);
    target.tvEvaluate3 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_3, "field 'tvEvaluate3'", TextView.class);
    target.rbEvaluate3 = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_3, "field 'rbEvaluate3'", BaseRatingBar.class);
    target.tvEvaluate4 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_4, "field 'tvEvaluate4'", TextView.class);
    target.rbEvaluate4 = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_4, "field 'rbEvaluate4'", BaseRatingBar.class);
    target.sr_view = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'sr_view'", ScrollView.class);
    // The view is only checked to exist, with no class cast, because any View can take a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view7f09027a = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap on back reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the activity, so it must be detached in unbind.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderEvaluateActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above even if a step
    // below throws.
    this.target = null;

    target.ed_info = null;
    target.tv_ed_number = null;
    target.recyPic = null;
    target.btn_sure = null;
    target.tvTitleText = null;
    target.tvOrderNo = null;
    target.tvItemOrderStatus = null;
    target.tvEvaluateLogo = null;
    target.tvEvaluateDes = null;
    target.tvEvaluateMoney = null;
    target.tvOrderGoodsParams = null;
    target.tvEvaluateNumber = null;
    target.tvTotalPrice = null;
    target.tvEvaluate1 = null;
    target.rbEvaluate1 = null;
    target.tvEvaluate2 = null;
    target.rbEvaluate2 = null;
    target.tvEvaluate3 = null;
    target.rbEvaluate3 = null;
    target.tvEvaluate4 = null;
    target.rbEvaluate4 = null;
    target.sr_view = null;

    // Detaching the listener matters because the view would otherwise keep a reference to the
    // activity through the captured target.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
  }
}
