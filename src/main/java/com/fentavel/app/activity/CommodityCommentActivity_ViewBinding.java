/*
 * Assigns the views of a CommodityCommentActivity layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * eight ids under source and stores each as its typed view. unbind drops the activity reference
 * and nulls every field. A second unbind fails.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentavel.app.R;

public class CommodityCommentActivity_ViewBinding implements Unbinder {
  private CommodityCommentActivity target;

  public CommodityCommentActivity_ViewBinding(CommodityCommentActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityCommentActivity_ViewBinding(CommodityCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name only labels that error.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvItemConsumePushComments = Utils.findRequiredViewAsType(source, R.id.tv_item_consume_push_comments, "field 'tvItemConsumePushComments'", TextView.class);
    target.tvItemConsumePushCommentsScale = Utils.findRequiredViewAsType(source, R.id.tv_item_consume_push_comments_scale, "field 'tvItemConsumePushCommentsScale'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The field labelsView is bound to the view with id tv_item_select_commodity_datas.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.tv_item_select_commodity_datas, "field 'labelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    CommodityCommentActivity target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call hits the guard
    // above.
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleText = null;
    target.tvItemConsumePushComments = null;
    target.tvItemConsumePushCommentsScale = null;
    target.recyclerView = null;
    target.header = null;
    target.mRefreshLayout = null;
    target.labelsView = null;
  }
}
