/*
 * Binds the views of PersonRequireActivity's layout into the activity's fields using Butter Knife,
 * and sends clicks on five of those views to the activity's single onClick method. The constructor
 * looks up each view by id under a root view and casts it to its field type. It also attaches a
 * debouncing click listener to each clickable view and keeps that view in a field of this object.
 * unbind reverses all of this: it clears the target reference, nulls every activity field and
 * detaches every listener. It may be called only once.
 */
package com.fentavel.app.bbsc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class PersonRequireActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PersonRequireActivity target;

  private View ivImg11ClickView;
  private View ivImg22ClickView;
  private View ivImg33ClickView;
  private View tvSubmitClickView;
  /**
   * rl_logo is bound only for its click and has no activity field, so this is the only reference
   * unbind has for removing its listener.
   */
  private View rlLogoClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the required lookups throw.
   */
  public PersonRequireActivity_ViewBinding(PersonRequireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonRequireActivity_ViewBinding(final PersonRequireActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException quoting the field description
    // if the id is absent or the view is not of the given class.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    // The field ivImg44 receives the view with id civ_user_avatar, so the layout must keep that id
    // even though it differs from the field name.
    target.ivImg44 = Utils.findRequiredViewAsType(source, R.id.civ_user_avatar, "field 'ivImg44'", ImageView.class);
    target.etContent1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'etContent1'", EditText.class);
    target.etContent2 = Utils.findRequiredViewAsType(source, R.id.et_content2, "field 'etContent2'", EditText.class);
    target.etContent3 = Utils.findRequiredViewAsType(source, R.id.et_content3, "field 'etContent3'", EditText.class);
    // For a click target the view is found once, cast into the field, remembered for unbind and
    // then given a listener; the description names both the field and onClick, so a failed lookup
    // reports both.
    view = Utils.findRequiredView(source, R.id.iv_img11, "field 'ivImg11' and method 'onClick'");
    target.ivImg11 = Utils.castView(view, R.id.iv_img11, "field 'ivImg11'", ImageView.class);
    ivImg11ClickView = view;
    // DebouncingOnClickListener ignores clicks on any such listener until a runnable it posts to
    // the view has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img22, "field 'ivImg22' and method 'onClick'");
    target.ivImg22 = Utils.castView(view, R.id.iv_img22, "field 'ivImg22'", ImageView.class);
    ivImg22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img33, "field 'ivImg33' and method 'onClick'");
    target.ivImg33 = Utils.castView(view, R.id.iv_img33, "field 'ivImg33'", ImageView.class);
    ivImg33ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRegisterCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_register_check_box, "field 'cbRegisterCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // line is looked up without a type, so any kind of View in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // et_baozhengjin is cast to TextView; an EditText in the layout also passes because EditText
    // extends TextView.
    target.et_baozhengjin = Utils.findRequiredViewAsType(source, R.id.et_baozhengjin, "field 'et_baozhengjin'", TextView.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    // The description names only the method because no activity field receives rl_logo.
    view = Utils.findRequiredView(source, R.id.rl_logo, "method 'onClick'");
    rlLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonRequireActivity target = this.target;
    // A second unbind finds target null and throws, because the clear below runs on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its view references once unbound.
    target.ivTitleBack = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.layoutTop = null;
    target.ivImg44 = null;
    target.etContent1 = null;
    target.etContent2 = null;
    target.etContent3 = null;
    target.ivImg11 = null;
    target.ivImg22 = null;
    target.ivImg33 = null;
    target.cbRegisterCheckBox = null;
    target.tvSubmit = null;
    target.tvType = null;
    target.line = null;
    target.et_baozhengjin = null;
    target.tip_tv = null;
    target.ll_choose = null;

    // Removing each listener drops the view's hold on the anonymous listener, which keeps the
    // activity reachable through the captured target parameter.
    ivImg11ClickView.setOnClickListener(null);
    ivImg11ClickView = null;
    ivImg22ClickView.setOnClickListener(null);
    ivImg22ClickView = null;
    ivImg33ClickView.setOnClickListener(null);
    ivImg33ClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    rlLogoClickView.setOnClickListener(null);
    rlLogoClickView = null;
  }
}
