/*
 * Shows the goods of a grab order on its detail screen. Each row gets a cover image, title, a
 * ¥-prefixed price, quantity and the item's option values joined with spaces. It reuses the layout
 * of the regular order-detail goods list, and a tap on a row's body opens nothing.
 */
package com.fentavel.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;
import java.util.Map;

public class OrderDetailGrabListAdapter extends BaseQuickAdapter<MyOrderItemDto, BaseViewHolder> {

    public OrderDetailGrabListAdapter(List<MyOrderItemDto> data) {
        super(R.layout.item_order_detail_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderItemDto item) {
        // getProduct().getData() must be non-null for every item, because the cover is read
        // without checks.
        GlideUtils.getInstances().loadNormalImg(mContext, (ImageView) helper.getView(R.id.iv_order_goods_icon), item.getProduct().getData().getCover());
        helper.setText(R.id.tv_order_goods_name, item.getTitle())
                .setText(R.id.tv_order_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_order_goods_num, "x" + item.getQty());

        helper.getView(R.id.rl_bg).setOnClickListener(v -> {
        });

        // The option values are joined in map iteration order with a single space between them. A
        // null map clears the text so a recycled row shows nothing.
        String gg = "";
        int qindex = 0;

        Map<String ,String> options = item.getOptions();
        if (options != null){
            for (String value : item.getOptions().values()) {
                if (qindex==0){
                    gg = value;
                }else {
                    gg += " "+value;
                }
                qindex++;
            }
            helper.setText(R.id.tv_gg,gg);
        }else {
            helper.setText(R.id.tv_gg,"");
        }

    }

    /**
     * Starts the given activity from the adapter's context, copying the bundle's extras when one
     * is passed.
     */
    public void gotoActivity(Class<?> activityName, Bundle bundle) {
        Intent intent = new Intent(mContext, activityName);
        if (bundle != null)
            intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
