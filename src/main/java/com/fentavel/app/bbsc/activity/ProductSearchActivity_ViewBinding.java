/*
 * Binds ProductSearchActivity's views by id through Butter Knife and routes clicks on four of them
 * to the activity's single onClick method. The constructor assigns eight activity fields and
 * stores each clicked view in a field of its own. A separate field is needed because
 * iv_search_back is bound only for its click and has no activity field. unbind nulls the activity
 * fields, then detaches those four listeners, and throws if it is called again.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.ClearEditText;
import com.fentavel.app.bbsc.widgets.RecommendViewGroup;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as finished.
   */
  private ProductSearchActivity target;

  private View tvClearAllClickView;
  private View ivTitleBackClickView;
  private View searchTvClickView;
  /**
   * iv_search_back has no activity field, so this is the only reference unbind can use to remove
   * its listener.
   */
  private View ivSearchBackClickView;

  /**
   * Binds against the decor view, so call this only after setContentView.
   */
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // et_search_procdut and recommendViewGroup must be the custom ClearEditText and
    // RecommendViewGroup classes in the layout, or the cast throws IllegalStateException.
    target.et_search_procdut = Utils.findRequiredViewAsType(source, R.id.et_search_procdut, "field 'et_search_procdut'", ClearEditText.class);
    target.recommendViewGroup = Utils.findRequiredViewAsType(source, R.id.recommendViewGroup, "field 'recommendViewGroup'", RecommendViewGroup.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onClick'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllClickView = view;
    // The debouncing listener skips clicks on this or any other such listener until a runnable it
    // posts to the view has run, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick, which must branch on the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    ivTitleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because no field receives iv_search_back.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
    ivSearchBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    // A repeat unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_procdut = null;
    target.recommendViewGroup = null;
    target.tvClearAll = null;
    target.recyclerView = null;
    target.rootLayout = null;
    target.iv_title_back = null;
    target.tv_title_text = null;
    target.search_tv = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    tvClearAllClickView.setOnClickListener(null);
    tvClearAllClickView = null;
    ivTitleBackClickView.setOnClickListener(null);
    ivTitleBackClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
    ivSearchBackClickView.setOnClickListener(null);
    ivSearchBackClickView = null;
  }
}
