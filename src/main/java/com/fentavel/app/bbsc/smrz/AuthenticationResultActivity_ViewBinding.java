/*
 * Binds AuthenticationResultActivity's status views and action bar to its fields and clears them
 * on unbind. Every lookup is required, so a missing id or a mismatched view class fails while
 * binding.
 */
package com.fentavel.app.bbsc.smrz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.ActionbarView;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
    private AuthenticationResultActivity target;

    public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
        // Searches the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target, View source) {
        // The target is kept so that unbind clears the fields of this same activity.
        this.target = target;

        target.result_img = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'result_img'", ImageView.class);
        target.result_status_tv = Utils.findRequiredViewAsType(source, R.id.result_status_tv, "field 'result_status_tv'", TextView.class);
        target.result_info_tv = Utils.findRequiredViewAsType(source, R.id.result_info_tv, "field 'result_info_tv'", TextView.class);
        target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);

        target.customActionBar = Utils.findRequiredViewAsType(source, R.id.custom_action_bar, "field 'customActionBar'", ActionbarView.class);
    }

    @Override
    public void unbind() {
        AuthenticationResultActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.result_img = null;
        target.result_status_tv = null;
        target.result_info_tv = null;
        target.btn_sure = null;

        target.customActionBar = null;

    }
}
