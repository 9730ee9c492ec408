/*
 * Fills the view fields of BankAuthenticationActivity from a view tree and clears them again on
 * unbind.
 */
package com.fentavel.app.bbsc.smrz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class BankAuthenticationActivity_ViewBinding implements Unbinder {
    private BankAuthenticationActivity target;

    /**
     * Uses the window's decor view, so the activity's content must already be set when this
     * constructor runs.
     */
    public BankAuthenticationActivity_ViewBinding(BankAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankAuthenticationActivity_ViewBinding(BankAuthenticationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view is not of the given class, so a layout change shows up at bind time.
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.sfz_et = Utils.findRequiredViewAsType(source, R.id.sfz_et, "field 'sfz_et'", EditText.class);
        target.yhk_et = Utils.findRequiredViewAsType(source, R.id.yhk_et, "field 'yhk_et'", EditText.class);
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.yzm_et = Utils.findRequiredViewAsType(source, R.id.yzm_et, "field 'yzm_et'", EditText.class);
        target.send_yzm_tv = Utils.findRequiredViewAsType(source, R.id.send_yzm_tv, "field 'send_yzm_tv'", TextView.class);
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    }

    @Override
    public void unbind() {
        BankAuthenticationActivity target = this.target;
        // unbind works once; a second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.iv_title_back = null;
        target.tv_title_text = null;
        target.name_et = null;
        target.sfz_et = null;
        target.yhk_et = null;
        target.phone_et = null;
        target.yzm_et = null;
        target.send_yzm_tv = null;
        target.tv_register = null;
    }
}
