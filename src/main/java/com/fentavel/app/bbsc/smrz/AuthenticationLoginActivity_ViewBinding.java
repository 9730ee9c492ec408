/*
 * Binds the activity's nine view fields by ID and clears them again. The one-argument constructor
 * uses the window's decor view as the root. The two-argument constructor looks up each ID with
 * findRequiredViewAsType, which fails with the given field name when a view is missing or has the
 * wrong type. unbind nulls the target first and then every field, so a second call throws.
 */
package com.fentavel.app.bbsc.smrz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.MCheckBox;

public class AuthenticationLoginActivity_ViewBinding implements Unbinder {
  private AuthenticationLoginActivity target;

  public AuthenticationLoginActivity_ViewBinding(AuthenticationLoginActivity target) {
    // The layout must already be set on the activity, or none of the required views is found under
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationLoginActivity_ViewBinding(AuthenticationLoginActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this ID is absent or has the
    // wrong type.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.yzm_et = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'yzm_et'", EditText.class);
    target.send_yzm_tv = Utils.findRequiredViewAsType(source, R.id.send_yzm_tv, "field 'send_yzm_tv'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", MCheckBox.class);
    target.cb_default_pingan_tv = Utils.findRequiredViewAsType(source, R.id.cb_default_pingan_tv, "field 'cb_default_pingan_tv'", TextView.class);
    target.cb_default_tv = Utils.findRequiredViewAsType(source, R.id.cb_default_tv, "field 'cb_default_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationLoginActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the guard above catch any later call, even if
    // the activity is still alive.
    this.target = null;

    target.iv_title_back = null;
    target.tv_title_text = null;
    target.phone_tv = null;
    target.yzm_et = null;
    target.send_yzm_tv = null;
    target.tv_login = null;
    target.cb_default = null;
    target.cb_default_pingan_tv = null;
    target.cb_default_tv = null;
  }
}
