/*
 * Fills ProductListActivity's view fields from its layout using Butter Knife lookups by id, and
 * clears them again in unbind. No listeners are attached, so any interaction with these views has
 * to be wired up by the activity itself after binding. Binding happens once, in the constructor.
 * unbind may follow at most once, and afterwards this object no longer refers to the activity.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.ClearEditText;
import com.fentavel.app.swipemenu.SuperSwipeRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the guard against a repeat call.
   */
  private ProductListActivity target;

  /**
   * Searches from the decor view, so the content view must be set before this constructor runs.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not the requested class, makes the lookup throw
    // IllegalStateException quoting the field description, so a layout lacking any of these views
    // fails at bind time instead of later with a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SuperSwipeRefreshLayout.class);
    target.tv_shop_product_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_1, "field 'tv_shop_product_1'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_shop_product_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_2, "field 'tv_shop_product_2'", TextView.class);
    target.ll_shop_product_3 = Utils.findRequiredViewAsType(source, R.id.ll_shop_product_3, "field 'll_shop_product_3'", LinearLayout.class);
    target.tv_shop_product_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_3, "field 'tv_shop_product_3'", TextView.class);
    target.iv_labe = Utils.findRequiredViewAsType(source, R.id.iv_labe, "field 'iv_labe'", ImageView.class);
    target.iv_shop_product_3 = Utils.findRequiredViewAsType(source, R.id.iv_shop_product_3, "field 'iv_shop_product_3'", ImageView.class);
    target.ll_shop_product_4 = Utils.findRequiredViewAsType(source, R.id.ll_shop_product_4, "field 'll_shop_product_4'", LinearLayout.class);
    target.tv_shop_product_4 = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_4, "field 'tv_shop_product_4'", TextView.class);
    target.iv_shop_product_4 = Utils.findRequiredViewAsType(source, R.id.iv_shop_product_4, "field 'iv_shop_product_4'", ImageView.class);
    // recyclerView receives the view with id recy_shop_product_list rather than an id matching the
    // field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_shop_product_list, "field 'recyclerView'", RecyclerView.class);
    target.acbStatusBar = Utils.findRequiredViewAsType(source, R.id.acb_status_bar, "field 'acbStatusBar'", ImageView.class);
    target.actionbarBack = Utils.findRequiredViewAsType(source, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    // The layout must use ClearEditText here; a plain EditText fails the cast.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    // gridView likewise maps to the id grid.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
    target.hScroll = Utils.findRequiredViewAsType(source, R.id.h_scroll, "field 'hScroll'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // Throws on a second unbind, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; with no listeners attached, there is nothing to detach.
    target.refreshLayout = null;
    target.tv_shop_product_1 = null;
    target.tv_search = null;
    target.tv_shop_product_2 = null;
    target.ll_shop_product_3 = null;
    target.tv_shop_product_3 = null;
    target.iv_labe = null;
    target.iv_shop_product_3 = null;
    target.ll_shop_product_4 = null;
    target.tv_shop_product_4 = null;
    target.iv_shop_product_4 = null;
    target.recyclerView = null;
    target.acbStatusBar = null;
    target.actionbarBack = null;
    target.etSearch = null;
    target.gridView = null;
    target.hScroll = null;
  }
}
