/*
 * Looks up the views of a ShopProductTypeDialog by resource id, stores them in the dialog's
 * fields, and clears those fields again on unbind. The constructor fills all fifteen fields in one
 * pass. Each lookup goes through the ButterKnife Utils helpers, which throw if the id is absent
 * from the searched view tree. The binding keeps the dialog as its target so that unbind can null
 * the same fields, and it rejects a second unbind.
 */
package com.fentavel.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class ShopProductTypeDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields were filled; it stays set until unbind, and null means the bindings
     * are already cleared.
     */
    private ShopProductTypeDialog target;

    /**
     * Searches the dialog window's decor view, so the dialog must have a window and its content
     * view set before this runs, or the required lookups fail.
     */
    public ShopProductTypeDialog_ViewBinding(ShopProductTypeDialog shopProductTypeDialog) {
        this(shopProductTypeDialog, shopProductTypeDialog.getWindow().getDecorView());
    }

    /**
     * The quoted description passed to each lookup names the field in the exception message, and
     * the class argument checks the found view's type before it is assigned.
     */
    public ShopProductTypeDialog_ViewBinding(ShopProductTypeDialog shopProductTypeDialog, View view) {
        this.target = shopProductTypeDialog;
        shopProductTypeDialog.iv_dialog_select_commodity_img = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_img, "field 'iv_dialog_select_commodity_img'", ImageView.class);
        shopProductTypeDialog.tv_dialog_select_commodity_price = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_price, "field 'tv_dialog_select_commodity_price'", TextView.class);
        shopProductTypeDialog.tv_dialog_select_commodity_num = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_num, "field 'tv_dialog_select_commodity_num'", TextView.class);
        shopProductTypeDialog.butSubmit = Utils.findRequiredViewAsType(view, R.id.but_dialog_select_commodity_submit, "field 'butSubmit'", Button.class);
        shopProductTypeDialog.clean = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_clean, "field 'clean'", ImageView.class);
        shopProductTypeDialog.iv_dialog_select_commodity_decrease = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_decrease, "field 'iv_dialog_select_commodity_decrease'", ImageView.class);
        shopProductTypeDialog.tv_dialog_select_commodity_count = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_count, "field 'tv_dialog_select_commodity_count'", TextView.class);
        shopProductTypeDialog.iv_dialog_select_commodity_increase = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_increase, "field 'iv_dialog_select_commodity_increase'", ImageView.class);
        shopProductTypeDialog.tv_commodity_count = Utils.findRequiredViewAsType(view, R.id.tv_commodity_count, "field 'tv_commodity_count'", TextView.class);
        shopProductTypeDialog.tv_commodity_total_price = Utils.findRequiredViewAsType(view, R.id.tv_commodity_total_price, "field 'tv_commodity_total_price'", TextView.class);
        shopProductTypeDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_dialog_select_commodity, "field 'recyclerView'", RecyclerView.class);
        shopProductTypeDialog.kucun_tv = Utils.findRequiredViewAsType(view, R.id.kucun_tv, "field 'kucun_tv'", TextView.class);
        shopProductTypeDialog.select_shop_type_tv = Utils.findRequiredViewAsType(view, R.id.select_shop_type_tv, "field 'select_shop_type_tv'", TextView.class);
        // These two divider fields are typed as plain View, so no class check is done and any view
        // with the id is accepted.
        shopProductTypeDialog.line1_view = Utils.findRequiredView(view, R.id.line1_view, "field 'line1_view'");
        shopProductTypeDialog.line2_view = Utils.findRequiredView(view, R.id.line2_view, "field 'line2_view'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying the target to a local lets the null check and the clearing below use one
        // reference.
        ShopProductTypeDialog shopProductTypeDialog = this.target;
        if (shopProductTypeDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target before the fields makes any later unbind call hit the exception
            // above.
            this.target = null;
            shopProductTypeDialog.iv_dialog_select_commodity_img = null;
            shopProductTypeDialog.tv_dialog_select_commodity_price = null;
            shopProductTypeDialog.tv_dialog_select_commodity_num = null;
            shopProductTypeDialog.butSubmit = null;
            shopProductTypeDialog.clean = null;
            shopProductTypeDialog.iv_dialog_select_commodity_decrease = null;
            shopProductTypeDialog.tv_dialog_select_commodity_count = null;
            shopProductTypeDialog.iv_dialog_select_commodity_increase = null;
            shopProductTypeDialog.tv_commodity_count = null;
            shopProductTypeDialog.tv_commodity_total_price = null;
            shopProductTypeDialog.recyclerView = null;
            shopProductTypeDialog.kucun_tv = null;
            shopProductTypeDialog.select_shop_type_tv = null;
            shopProductTypeDialog.line1_view = null;
            shopProductTypeDialog.line2_view = null;
        }
    }
}
