package com.fentavel.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;

public class PointProductTypeDialog_ViewBinding implements Unbinder {
    private PointProductTypeDialog target;

    public PointProductTypeDialog_ViewBinding(PointProductTypeDialog pointProductTypeDialog) {
        this(pointProductTypeDialog, pointProductTypeDialog.getWindow().getDecorView());
    }

    public PointProductTypeDialog_ViewBinding(PointProductTypeDialog pointProductTypeDialog, View view) {
        this.target = pointProductTypeDialog;
        pointProductTypeDialog.iv_dialog_select_commodity_img = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_img, "field 'iv_dialog_select_commodity_img'", ImageView.class);
        pointProductTypeDialog.tv_dialog_select_commodity_price = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_price, "field 'tv_dialog_select_commodity_price'", TextView.class);
        pointProductTypeDialog.tv_dialog_select_commodity_num = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_num, "field 'tv_dialog_select_commodity_num'", TextView.class);
        pointProductTypeDialog.butSubmit = Utils.findRequiredViewAsType(view, R.id.but_dialog_select_commodity_submit, "field 'butSubmit'", Button.class);
        pointProductTypeDialog.clean = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_clean, "field 'clean'", ImageView.class);
        pointProductTypeDialog.iv_dialog_select_commodity_decrease = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_decrease, "field 'iv_dialog_select_commodity_decrease'", ImageView.class);
        pointProductTypeDialog.tv_dialog_select_commodity_count = Utils.findRequiredViewAsType(view, R.id.tv_dialog_select_commodity_count, "field 'tv_dialog_select_commodity_count'", TextView.class);
        pointProductTypeDialog.iv_dialog_select_commodity_increase = Utils.findRequiredViewAsType(view, R.id.iv_dialog_select_commodity_increase, "field 'iv_dialog_select_commodity_increase'", ImageView.class);
        pointProductTypeDialog.tv_commodity_count = Utils.findRequiredViewAsType(view, R.id.tv_commodity_count, "field 'tv_commodity_count'", TextView.class);
        pointProductTypeDialog.tv_commodity_total_price = Utils.findRequiredViewAsType(view, R.id.tv_commodity_total_price, "field 'tv_commodity_total_price'", TextView.class);
        pointProductTypeDialog.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_dialog_select_commodity, "field 'recyclerView'", RecyclerView.class);
        pointProductTypeDialog.kucun_tv = Utils.findRequiredViewAsType(view, R.id.kucun_tv, "field 'kucun_tv'", TextView.class);
        pointProductTypeDialog.select_shop_type_tv = Utils.findRequiredViewAsType(view, R.id.select_shop_type_tv, "field 'select_shop_type_tv'", TextView.class);
        pointProductTypeDialog.line1_view = Utils.findRequiredView(view, R.id.line1_view, "field 'line1_view'");
        pointProductTypeDialog.line2_view = Utils.findRequiredView(view, R.id.line2_view, "field 'line2_view'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PointProductTypeDialog pointProductTypeDialog = this.target;
        if (pointProductTypeDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            pointProductTypeDialog.iv_dialog_select_commodity_img = null;
            pointProductTypeDialog.tv_dialog_select_commodity_price = null;
            pointProductTypeDialog.tv_dialog_select_commodity_num = null;
            pointProductTypeDialog.butSubmit = null;
            pointProductTypeDialog.clean = null;
            pointProductTypeDialog.iv_dialog_select_commodity_decrease = null;
            pointProductTypeDialog.tv_dialog_select_commodity_count = null;
            pointProductTypeDialog.iv_dialog_select_commodity_increase = null;
            pointProductTypeDialog.tv_commodity_count = null;
            pointProductTypeDialog.tv_commodity_total_price = null;
            pointProductTypeDialog.recyclerView = null;
            pointProductTypeDialog.kucun_tv = null;
            pointProductTypeDialog.select_shop_type_tv = null;
            pointProductTypeDialog.line1_view = null;
            pointProductTypeDialog.line2_view = null;
        }
    }
}
