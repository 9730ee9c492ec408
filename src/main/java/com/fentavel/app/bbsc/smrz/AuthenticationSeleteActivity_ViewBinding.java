/*
 * Binds AuthenticationSeleteActivity's title bar, its two choice rows and their labels to its
 * fields, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, while the other searches the given root. Every lookup is required, so a missing id or a
 * mismatched view class fails while binding. unbind may be called only once.
 */
package com.fentavel.app.bbsc.smrz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class AuthenticationSeleteActivity_ViewBinding implements Unbinder {
    private AuthenticationSeleteActivity target;

    public AuthenticationSeleteActivity_ViewBinding(AuthenticationSeleteActivity target) {
        // Searches the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationSeleteActivity_ViewBinding(AuthenticationSeleteActivity target, View source) {
        // The target is kept so that unbind clears the fields of this same activity.
        this.target = target;

        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTitleText'", TextView.class);

        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);

        target.rlGr = Utils.findRequiredViewAsType(source, R.id.rl_gr, "field 'rlGr'", RelativeLayout.class);
        target.rlQy = Utils.findRequiredViewAsType(source, R.id.rl_qy, "field 'rlQy'", RelativeLayout.class);
        target.renzheng_type1_tv = Utils.findRequiredViewAsType(source, R.id.renzheng_type1_tv, "field 'renzheng_type1_tv'", TextView.class);
        target.renzheng_type2_tv = Utils.findRequiredViewAsType(source, R.id.renzheng_type2_tv, "field 'renzheng_type2_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        AuthenticationSeleteActivity target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.ivTitleBack = null;
        target.mTitleText = null;

        target.layoutTop = null;

        target.rlGr = null;
        target.rlQy = null;
        target.renzheng_type1_tv = null;
        target.renzheng_type2_tv = null;

    }
}
