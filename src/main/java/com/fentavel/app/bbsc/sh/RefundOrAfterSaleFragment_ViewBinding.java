/*
 * Butter Knife binding for RefundOrAfterSaleFragment. It finds the list and the refresh layout in
 * the inflated view and assigns them to the fragment's fields. Unbind clears both fields and can
 * run only once.
 */
package com.fentavel.app.bbsc.sh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentavel.app.R;

public class RefundOrAfterSaleFragment_ViewBinding implements Unbinder {
  private RefundOrAfterSaleFragment target;

  public RefundOrAfterSaleFragment_ViewBinding(RefundOrAfterSaleFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type. The message names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RefundOrAfterSaleFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
  }
}
