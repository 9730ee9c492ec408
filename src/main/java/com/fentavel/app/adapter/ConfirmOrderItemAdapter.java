/*
 * Lists the products of an order being confirmed, showing name, quantity, cover and either a cash
 * price or a points amount. The chosen mode decides which field fills the price view and whether
 * the type label is set to points. Selected options are joined into one line.
 */
package com.fentavel.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.OrderProductDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import java.util.Iterator;
import java.util.List;

public class ConfirmOrderItemAdapter  extends BaseQuickAdapter<OrderProductDto, BaseViewHolder> {


    public ConfirmOrderItemAdapter(List<OrderProductDto> list) {
        super(R.layout.item_confirm_order_level_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProductDto item) {
        // Points mode applies when the price is empty but the score is set, or when both are set
        // and the price parses to 0 while the score is above 0. For example, price "0" with score
        // "200" shows 200 under the points label; otherwise the price string is shown.
        boolean isScore = false;
        if (TextUtil.isEmpty(item.getPrice()) && !TextUtil.isEmpty(item.getScore())){
            isScore = true;
            helper.setText(R.id.tv_type,"积分");
        }else if (!TextUtil.isEmpty(item.getPrice()) && !TextUtil.isEmpty(item.getScore()) && Double.parseDouble(item.getPrice())==0&& Double.parseDouble(item.getScore())>0){
            isScore = true;
            helper.setText(R.id.tv_type,"积分");
        }else {
            isScore = false;
        }
        helper.setText(R.id.tv_item_confirm_order_title,item.getName())
                .setText(R.id.tv_item_confirm_order_price,isScore ? item.getScore():item.getPrice())
                .setText(R.id.tv_count,"x" + item.getQty());
        // Option values are joined in the map's iteration order, each followed by a space, giving
        // for example "red L ". With no options, the options view is not set.
        if (item.getOptions() != null && item.getOptions().entrySet() != null && item.getOptions().entrySet().size() > 0) {
            Iterator iterator = item.getOptions().values().iterator();
            String options = "";
            while (iterator.hasNext()) {
                options = options + (String) iterator.next() + " ";
            }
            if (!TextUtil.isEmpty(options)) {
                helper.setText(R.id.options_tv, options);
            }
        }
        GlideUtils.getInstances().loadNormalImg(mContext,(ImageView) helper.getView(R.id.iv_item_confirm_order_cover),item.getCover());
    }
}
