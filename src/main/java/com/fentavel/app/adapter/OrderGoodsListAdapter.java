/*
 * Shows each goods item inside an order row of the order list: a rounded cover, title, quantity,
 * options and either a points price or a money price. The item's score decides the display. A tap
 * on the row's body is only reported to the child-click listener, which OrderAdapter uses to open
 * the order's detail screen.
 */
package com.fentavel.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;

public class OrderGoodsListAdapter extends BaseQuickAdapter<MyOrderItemDto, BaseViewHolder> {

    public OrderGoodsListAdapter(List<MyOrderItemDto> data) {
        super(R.layout.item_order_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderItemDto item) {
        // The cover is drawn with a corner radius of 3, and getProduct().getData() must be
        // non-null.
        GlideUtils.getInstances().loadRoundCornerImg(mContext, (ImageView) helper.getView(R.id.iv_img), 3, item.getProduct().getData().getCover());
        // getScore() must be a numeric string: null throws NullPointerException and other text
        // throws NumberFormatException. Example: "0" takes the money branch, while "120" shows
        // 120积分.
        if (Double.parseDouble(item.getScore()) > 0){
            helper.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_cout, "x" + item.getQty())
                    .setText(R.id.tv_price, item.getScore()+"积分");
            // The price icon is hidden for points items and shown for money items.
            helper.setGone(R.id.price_img,false);
        }else {
            helper.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_cout, "x" + item.getQty())
                    .setText(R.id.tv_price, item.getPrice());
            helper.setGone(R.id.price_img,true);
        }




        helper.addOnClickListener(R.id.rl_bg);

        String gg = "";
        int qindex = 0;

        // The option values are joined with spaces in map iteration order, for example "Red" and
        // "XL" give "Red XL"; a null map clears the text.
        if (item.getOptions() != null){
            for (String value : item.getOptions().values()) {
                if (qindex==0){
                    gg = value;
                }else {
                    gg += " "+value;
                }
                qindex++;
            }
            helper.setText(R.id.options_tv,gg);
        }else {
            helper.setText(R.id.options_tv,"");
        }


    }

}
