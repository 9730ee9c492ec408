/*
 * Connects AuthenticationRegisterActivity's view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Every lookup uses ButterKnife's
 * findRequiredViewAsType, so a missing id or a view of the wrong class fails while binding instead
 * of later. unbind nulls each field and may be called only once.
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

public class AuthenticationRegisterActivity_ViewBinding implements Unbinder {
    private AuthenticationRegisterActivity target;

    /**
     * Must run after the activity's content view is set, since the lookups search the decor view
     * that holds the inflated layout.
     */
    public AuthenticationRegisterActivity_ViewBinding(AuthenticationRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationRegisterActivity_ViewBinding(AuthenticationRegisterActivity target, View source) {
        // The target is kept so that unbind clears the fields of this same activity.
        this.target = target;

        // The quoted field name is used in the error raised when the view is missing or has
        // another type.
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);

        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.sfz_et = Utils.findRequiredViewAsType(source, R.id.sfz_et, "field 'sfz_et'", EditText.class);
        target.yhk_et = Utils.findRequiredViewAsType(source, R.id.yhk_et, "field 'yhk_et'", EditText.class);
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.yzm_et = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'yzm_et'", EditText.class);

        target.send_yzm_tv = Utils.findRequiredViewAsType(source, R.id.send_yzm_tv, "field 'send_yzm_tv'", TextView.class); // 发送验证码
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class); // 同意并注册

        // The layout views behind both check boxes must be the app's MCheckBox class, or binding
        // fails.
        target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", MCheckBox.class);
        target.cb_default_pingan_tv = Utils.findRequiredViewAsType(source, R.id.cb_default_pingan_tv, "field 'cb_default_pingan_tv'", TextView.class);
        target.cb_default_daishou_tv = Utils.findRequiredViewAsType(source, R.id.cb_default_daishou_tv, "field 'cb_default_daishou_tv'", TextView.class);

        target.cb_default2 = Utils.findRequiredViewAsType(source, R.id.cb_default2, "field 'cb_default2'", MCheckBox.class); // 授权
        target.cb_default_shouquan_tv2 = Utils.findRequiredViewAsType(source, R.id.cb_default_shouquan_tv2, "field 'cb_default_shouquan_tv2'", TextView.class); // 授权

        target.cb_default_tv = Utils.findRequiredViewAsType(source, R.id.cb_default_tv, "field 'cb_default_tv'", TextView.class); // 选择框 - 服务协议相关
        target.cb_default_tv2 = Utils.findRequiredViewAsType(source, R.id.cb_default_tv2, "field 'cb_default_tv2'", TextView.class); // 选择框 - 授权
    }

    @Override
    public void unbind() {
        AuthenticationRegisterActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the null check above catch any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so they are not held
        // after unbinding.
        target.iv_title_back = null;
        target.tv_title_text = null;

        target.name_et = null;
        target.sfz_et = null;
        target.yhk_et = null;
        target.phone_et = null;
        target.yzm_et = null;

        target.send_yzm_tv = null; // 发送验证码
        target.tv_register = null; // 同意并注册


        target.cb_default = null;
        target.cb_default_pingan_tv = null;
        target.cb_default_daishou_tv = null;

        target.cb_default2 = null; // 授权
        target.cb_default_shouquan_tv2 = null; // 授权

        target.cb_default_tv = null; // 选择框 - 服务协议相关
        target.cb_default_tv2 = null; // 选择框 - 授权

    }
}
