package com.fentavel.app.bbsc.sh.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.ObservableScrollView;

public class AfterSaleDetailsActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailsActivity target;

  private View viewQxsq;

  private View viewLxkf;

  public AfterSaleDetailsActivity_ViewBinding(AfterSaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailsActivity_ViewBinding(final AfterSaleDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.fwdhTv = Utils.findRequiredViewAsType(source, R.id.fwdh_tv, "field 'fwdhTv'", TextView.class);
    target.kdxqTv = Utils.findRequiredViewAsType(source, R.id.kdxq_tv, "field 'kdxqTv'", TextView.class);
    target.item_order_goods_list = Utils.findRequiredViewAsType(source, R.id.item_order_goods_list, "field 'item_order_goods_list'", RecyclerView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.capacityTv = Utils.findRequiredViewAsType(source, R.id.capacity_tv, "field 'capacityTv'", TextView.class);
    target.sqsjTv = Utils.findRequiredViewAsType(source, R.id.sqsj_tv, "field 'sqsjTv'", TextView.class);
    target.tkjeTv = Utils.findRequiredViewAsType(source, R.id.tkje_tv, "field 'tkjeTv'", TextView.class);
    target.tkyy_tv = Utils.findRequiredViewAsType(source, R.id.tkyy_tv, "field 'tkyy_tv'", TextView.class);
    target.tksm_tv = Utils.findRequiredViewAsType(source, R.id.tksm_tv, "field 'tksm_tv'", TextView.class);
    target.tkje_rl = Utils.findRequiredViewAsType(source, R.id.tkje_rl, "field 'tkje_rl'", LinearLayout.class);
    target.sjr_rl = Utils.findRequiredViewAsType(source, R.id.sjr_rl, "field 'sjr_rl'", RelativeLayout.class);
    target.rlMeScrollView = Utils.findRequiredViewAsType(source, R.id.rl_me_scroll_view, "field 'rlMeScrollView'", ObservableScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qxsq_btn, "field 'qxsqBtn' and method 'onViewClicked'");
    target.qxsqBtn = Utils.castView(view, R.id.qxsq_btn, "field 'qxsqBtn'", Button.class);
    viewQxsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ddzt_tv = Utils.findRequiredViewAsType(source, R.id.ddzt_tv, "field 'ddzt_tv'", TextView.class);
    target.state_tv2 = Utils.findRequiredViewAsType(source, R.id.state_tv2, "field 'state_tv2'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lxkf_btn, "field 'lxkfBtn' and method 'onViewClicked'");
    target.lxkfBtn = Utils.castView(view, R.id.lxkf_btn, "field 'lxkfBtn'", Button.class);
    viewLxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.masterGraphIv = Utils.findRequiredViewAsType(source, R.id.master_graph_iv, "field 'masterGraphIv'", ImageView.class);
    target.sjrTv = Utils.findRequiredViewAsType(source, R.id.sjr_tv, "field 'sjrTv'", TextView.class);
    target.shldjTv = Utils.findRequiredViewAsType(source, R.id.shldj_tv, "field 'shldjTv'", TextView.class);
    target.sjdzTv = Utils.findRequiredViewAsType(source, R.id.sjdz_tv, "field 'sjdzTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fwdhTv = null;
    target.kdxqTv = null;
    target.item_order_goods_list = null;
    target.accountTv = null;
    target.capacityTv = null;
    target.sqsjTv = null;
    target.tkjeTv = null;
    target.tkyy_tv = null;
    target.tksm_tv = null;
    target.tkje_rl = null;
    target.sjr_rl = null;
    target.rlMeScrollView = null;
    target.titleTv = null;
    target.qxsqBtn = null;
    target.ddzt_tv = null;
    target.state_tv2 = null;
    target.stateTv = null;
    target.lxkfBtn = null;
    target.masterGraphIv = null;
    target.sjrTv = null;
    target.shldjTv = null;
    target.sjdzTv = null;

    viewQxsq.setOnClickListener(null);
    viewQxsq = null;
    viewLxkf.setOnClickListener(null);
    viewLxkf = null;
  }
}
