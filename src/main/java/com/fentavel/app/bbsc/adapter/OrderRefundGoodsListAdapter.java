/*
 * Lists the goods of an order, showing cover, title, quantity as "x<qty>", price as "¥<price>" and
 * one option value per row. A click on the row background is routed to the base adapter's
 * item-child click listener, so the screen that owns the adapter decides what happens.
 */
package com.fentavel.app.bbsc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;
import java.util.Map;

public class OrderRefundGoodsListAdapter extends BaseQuickAdapter<MyOrderItemDto,BaseViewHolder> {


    public OrderRefundGoodsListAdapter(List<MyOrderItemDto> data) {
        super(R.layout.item_order_goods_list,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderItemDto item) {
        GlideUtils.getInstances().loadNormalImg(mContext, ((ImageView) helper.getView(R.id.iv_img)), item.getProduct().getData().getCover());
        helper.setText(R.id.tv_name , item.getTitle())
                .setText(R.id.tv_cout, "x" + item.getQty())
                .setText(R.id.tv_price,"¥"+item.getPrice());

        // Each pass overwrites options, so the text ends as the last value in the map's iteration
        // order; for one option {"size":"M"} it shows "M".
        Map<String, String> map = item.getOptions();
        String options = "";
        if(map != null) {
            for(String valus:item.getOptions().values()) {
                options = valus;
            }
            helper.setText(R.id.options_tv , options);
        } else {
            // With no options map the text is cleared, so a recycled row does not keep another
            // item's option.
            helper.setText(R.id.options_tv , "");
        }

        // Registers rl_bg as a child view whose clicks reach the adapter's child click listener
        // rather than being handled here.
        helper.addOnClickListener(R.id.rl_bg);

    }
}
