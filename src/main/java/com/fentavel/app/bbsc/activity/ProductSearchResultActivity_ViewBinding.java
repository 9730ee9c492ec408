/*
 * Binds the views of a product search result screen into fields of its activity and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor binds against the
 * window's decor view and the two-argument one against any given root; unbind may run only once
 * per binding.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.SortingLayout;
import com.fentavel.app.view.MaxRecyclerView;

public class ProductSearchResultActivity_ViewBinding implements Unbinder {
  private ProductSearchResultActivity target;

  /**
   * Looks views up from the whole window, so the activity's content view must already be set when
   * this is built.
   */
  public ProductSearchResultActivity_ViewBinding(ProductSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchResultActivity_ViewBinding(ProductSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.search_result_iv_back = Utils.findRequiredViewAsType(source, R.id.search_result_iv_back, "field 'search_result_iv_back'", ImageView.class);
    target.search_result_tv_title = Utils.findRequiredViewAsType(source, R.id.search_result_tv_title, "field 'search_result_tv_title'", TextView.class);
    target.sorting_layout = Utils.findRequiredViewAsType(source, R.id.sorting_layout, "field 'sorting_layout'", SortingLayout.class);
    target.recycle_search_result = Utils.findRequiredViewAsType(source, R.id.recycle_search_result, "field 'recycle_search_result'", MaxRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSearchResultActivity target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_result_iv_back = null;
    target.search_result_tv_title = null;
    target.sorting_layout = null;
    target.recycle_search_result = null;
  }
}
