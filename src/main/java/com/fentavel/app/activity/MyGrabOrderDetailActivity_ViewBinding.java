/*
 * Binds views from MyGrabOrderDetailActivity's layout to its fields using ButterKnife helpers and
 * clears them again in unbind. The constructor looks up each id inside the given root view and
 * casts it to the field's type. unbind nulls every field the constructor set and can run only
 * once. Each assignment in the constructor has a matching null assignment in unbind, so adding or
 * removing a binding means editing both places.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavel.app.R;
import com.fentavel.app.view.NoScrollGridView;

public class MyGrabOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private MyGrabOrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    public MyGrabOrderDetailActivity_ViewBinding(MyGrabOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id, or a view of an incompatible class, fails with an
     * error naming the quoted field. The layout must therefore contain every id below with the
     * listed type.
     */
    public MyGrabOrderDetailActivity_ViewBinding(MyGrabOrderDetailActivity target, View source) {
        this.target = target;
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tv_order_tip, "field 'tvOrderTip'", TextView.class);
        target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
        target.tvMyorderConsignee = Utils.findRequiredViewAsType(source, R.id.tv_myorder_consignee, "field 'tvMyorderConsignee'", TextView.class);
        target.tvMyorderPhone = Utils.findRequiredViewAsType(source, R.id.tv_myorder_phone, "field 'tvMyorderPhone'", TextView.class);
        target.imgItemAddress = Utils.findRequiredViewAsType(source, R.id.img_item_address, "field 'imgItemAddress'", ImageView.class);
        target.tvMyorderAddress = Utils.findRequiredViewAsType(source, R.id.tv_myorder_address, "field 'tvMyorderAddress'", TextView.class);
        // recyMyOrder is only looked up here; its layout manager and adapter are not set in this
        // class.
        target.recyMyOrder = Utils.findRequiredViewAsType(source, R.id.recy_my_order, "field 'recyMyOrder'", RecyclerView.class);
        target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
        target.tvDetailExpressMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_express_money, "field 'tvDetailExpressMoney'", TextView.class);
        target.tvDetailPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_pay_money, "field 'tvDetailPayMoney'", TextView.class);
        target.llDetailMoney = Utils.findRequiredViewAsType(source, R.id.ll_detail_money, "field 'llDetailMoney'", LinearLayout.class);
        target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
        target.tvDetailCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_creat_time, "field 'tvDetailCreatTime'", TextView.class);
        target.tvDetailShippedTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_shipped_time, "field 'tvDetailShippedTime'", TextView.class);
        // The two operation controls are bound as TextView, so the layout may use any TextView
        // subclass for them.
        target.btnDetailOperationOne = Utils.findRequiredViewAsType(source, R.id.btn_detail_operation_one, "field 'btnDetailOperationOne'", TextView.class);
        target.btnDetailOperationTwo = Utils.findRequiredViewAsType(source, R.id.btn_detail_operation_two, "field 'btnDetailOperationTwo'", TextView.class);
        target.llDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'llDetailBottom'", LinearLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.rl_adress = Utils.findRequiredViewAsType(source, R.id.rl_adress, "field 'rl_adress'", RelativeLayout.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        // tvOne, tvMan, tvTime, gridContent and llBg are bound here but not in
        // MyOrderDetailActivity_ViewBinding, so this activity's layout needs these extra ids.
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view under grid_content must be a NoScrollGridView, or the type check fails.
        target.gridContent = Utils.findRequiredViewAsType(source, R.id.grid_content, "field 'gridContent'", NoScrollGridView.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        target.rlCoupon1 = Utils.findRequiredViewAsType(source, R.id.rl_coupon1, "field 'rlCoupon1'", RelativeLayout.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        target.rlCoupon2 = Utils.findRequiredViewAsType(source, R.id.rl_coupon2, "field 'rlCoupon2'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so its fields can still be cleared after this.target is set
        // to null.
        MyGrabOrderDetailActivity target = this.target;
        // A second call throws IllegalStateException rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes any later unbind call hit the check
        // above.
        this.target = null;
        // Nulls every bound field so the activity holds no view references after unbind.
        target.tvOrderStatus = null;
        target.tvOrderTip = null;
        target.imgOrderStatus = null;
        target.tvMyorderConsignee = null;
        target.tvMyorderPhone = null;
        target.imgItemAddress = null;
        target.tvMyorderAddress = null;
        target.recyMyOrder = null;
        target.tvDetailPrice = null;
        target.tvDetailExpressMoney = null;
        target.tvDetailPayMoney = null;
        target.llDetailMoney = null;
        target.tvDetailNumber = null;
        target.tvDetailCreatTime = null;
        target.tvDetailShippedTime = null;
        target.btnDetailOperationOne = null;
        target.btnDetailOperationTwo = null;
        target.llDetailBottom = null;
        target.tvTitleText = null;
        target.tvTotalNum = null;
        target.ivTitleBack = null;
        target.rl_adress = null;
        target.rl_bg = null;
        target.tv_chat = null;
        target.tvTitleRight = null;
        target.layoutTop = null;
        target.tvOne = null;
        target.tvMan = null;
        target.tvTime = null;
        target.gridContent = null;
        target.llBg = null;
        target.tvTitle1 = null;
        target.tvTab1 = null;
        target.rlCoupon1 = null;
        target.tvTitle2 = null;
        target.tvTab2 = null;
        target.rlCoupon2 = null;
    }
}
