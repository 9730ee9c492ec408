/*
 * Binds ShopClassFragment's views to its fields by looking each one up by id in the given root
 * view: two recycler views, an ad image, a message icon, a scan icon and a search bar. unbind
 * nulls all six fields and drops the fragment reference. A second unbind throws
 * IllegalStateException, because the cleared target is checked first.
 */
package com.fentavel.app.bbsc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class ShopClassFragment_ViewBinding implements Unbinder {
    private ShopClassFragment target;

    public ShopClassFragment_ViewBinding(ShopClassFragment target, View source) {
        this.target = target;

        target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
        target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
        target.iv_top_message = Utils.findRequiredViewAsType(source, R.id.iv_top_message, "field 'iv_top_message'", ImageView.class);
        // The field name and the layout id differ here, so renaming either one must keep this
        // pairing.
        target.iv_top_qrCode = Utils.findRequiredViewAsType(source, R.id.iv_calss_top_sweep, "field 'iv_top_qrCode'", ImageView.class);
        target.top_search_view = Utils.findRequiredViewAsType(source, R.id.top_search_view, "field 'top_search_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails the null check
        // above.
        this.target = null;

        target.rvOne = null;
        target.rvTwo = null;
        target.mIvAd = null;
        target.iv_top_message = null;
        target.iv_top_qrCode = null;
        target.top_search_view = null;
    }
}
