/*
 * Binds three required views of AreaListActivity by id and assigns them to the activity's fields,
 * then clears those fields again on unbind.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.ActionbarView;

public class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  public AreaListActivity_ViewBinding(AreaListActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AreaListActivity_ViewBinding(AreaListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_area, "field 'recyclerView'", RecyclerView.class);
    target.parentName = Utils.findRequiredViewAsType(source, R.id.tv_area_parent_name, "field 'parentName'", TextView.class);
    target.customActionBar = Utils.findRequiredViewAsType(source, R.id.custom_action_bar, "field 'customActionBar'", ActionbarView.class);
  }

  @Override
  public void unbind() {
    AreaListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.parentName = null;
    target.customActionBar = null;
  }
}
