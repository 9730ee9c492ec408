/*
 * Connects the view fields of AppStoresActivity to views in its layout by id using ButterKnife,
 * and clears them again in unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument form accepts any root view. Every lookup must succeed or
 * construction fails. unbind may run once per binding, after which those fields of the activity
 * are null.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.CircleImageView;

public class AppStoresActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private AppStoresActivity target;

  /**
   * The window's decor view contains everything set by setContentView, so all ids are searched
   * there.
   */
  public AppStoresActivity_ViewBinding(AppStoresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppStoresActivity_ViewBinding(AppStoresActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the id under source and casts the view to the given class.
    // A missing id or a view of another type throws, with the quoted field name in the message.
    // The order of these assignments carries no dependency.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    // The avatar must be the CircleImageView widget from com.fentavel.app.view, not a plain
    // ImageView.
    target.civUserAvatar = Utils.findRequiredViewAsType(source, R.id.civ_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvJy1 = Utils.findRequiredViewAsType(source, R.id.tv_jy1, "field 'tvJy1'", TextView.class);
    target.tvJy2 = Utils.findRequiredViewAsType(source, R.id.tv_jy2, "field 'tvJy2'", TextView.class);
    target.tvJy3 = Utils.findRequiredViewAsType(source, R.id.tv_jy3, "field 'tvJy3'", TextView.class);
    target.tvJy4 = Utils.findRequiredViewAsType(source, R.id.tv_jy4, "field 'tvJy4'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvDd1 = Utils.findRequiredViewAsType(source, R.id.tv_dd1, "field 'tvDd1'", TextView.class);
    target.tvDd2 = Utils.findRequiredViewAsType(source, R.id.tv_dd2, "field 'tvDd2'", TextView.class);
    target.tvDd3 = Utils.findRequiredViewAsType(source, R.id.tv_dd3, "field 'tvDd3'", TextView.class);
    target.tvDd4 = Utils.findRequiredViewAsType(source, R.id.tv_dd4, "field 'tvDd4'", TextView.class);
    target.llBgs = Utils.findRequiredViewAsType(source, R.id.ll_bgs, "field 'llBgs'", LinearLayout.class);
    target.tvSp1 = Utils.findRequiredViewAsType(source, R.id.tv_sp1, "field 'tvSp1'", TextView.class);
    target.tvSp2 = Utils.findRequiredViewAsType(source, R.id.tv_sp2, "field 'tvSp2'", TextView.class);
    target.tvSp3 = Utils.findRequiredViewAsType(source, R.id.tv_sp3, "field 'tvSp3'", TextView.class);
    target.llBg1 = Utils.findRequiredViewAsType(source, R.id.ll_bg1, "field 'llBg1'", LinearLayout.class);
    target.tvTz1 = Utils.findRequiredViewAsType(source, R.id.tv_tz1, "field 'tvTz1'", TextView.class);
    // viewOne, viewTwo and viewThree use findRequiredView with no cast, so any View subclass at
    // these ids is accepted.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.tvTz2 = Utils.findRequiredViewAsType(source, R.id.tv_tz2, "field 'tvTz2'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvTz3 = Utils.findRequiredViewAsType(source, R.id.tv_tz3, "field 'tvTz3'", TextView.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.llBg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'llBg2'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.llXt = Utils.findRequiredViewAsType(source, R.id.ll_xt, "field 'llXt'", LinearLayout.class);
    target.llDd = Utils.findRequiredViewAsType(source, R.id.ll_dd, "field 'llDd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call hit the exception instead
    // of clearing again.
    AppStoresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to these views.
    target.ivTitleBack = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.layoutTop = null;
    target.civUserAvatar = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvJy1 = null;
    target.tvJy2 = null;
    target.tvJy3 = null;
    target.tvJy4 = null;
    target.llBg = null;
    target.tvDd1 = null;
    target.tvDd2 = null;
    target.tvDd3 = null;
    target.tvDd4 = null;
    target.llBgs = null;
    target.tvSp1 = null;
    target.tvSp2 = null;
    target.tvSp3 = null;
    target.llBg1 = null;
    target.tvTz1 = null;
    target.viewOne = null;
    target.tvTz2 = null;
    target.viewTwo = null;
    target.tvTz3 = null;
    target.viewThree = null;
    target.llBg2 = null;
    target.llMessage = null;
    target.llXt = null;
    target.llDd = null;
  }
}
