/*
 * Binds each shopping cart item to a list row showing its name, quantity, rounded cover image,
 * selection checkbox, a price or points amount with a matching unit label, and a line of chosen
 * option values. The increase, decrease, row body and checkbox views are registered as child click
 * targets, so the hosting screen handles those taps through the adapter's child click callback.
 */
package com.fentavel.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.ShopCartListItemDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import java.util.List;
import java.util.Map;

public class ShopCartItemAdapter extends BaseQuickAdapter<ShopCartListItemDto, BaseViewHolder> {
    public ShopCartItemAdapter(List<ShopCartListItemDto> data) {
        super(R.layout.item_shop_cart_level_layout, data);
    }

    // 价格为空（或为0）且有积分时按积分显示，否则显示价格
    @Override
    protected void convert(BaseViewHolder helper, ShopCartListItemDto bean) {
        // Decides whether the amount view shows the score instead of the price; it starts false on
        // every bind.
        boolean isScore = false;
        // The label is reset to the currency sign on every bind so that a recycled row that last
        // showed points does not keep that label.
        helper.setText(R.id.tv_shop_type, "¥");
        if (TextUtil.isEmpty(bean.getPrice()) && !TextUtil.isEmpty(bean.getScore())) {
            helper.setText(R.id.tv_shop_type, "积分");
            isScore = true;
        } else if (!TextUtil.isEmpty(bean.getPrice()) && !TextUtil.isEmpty(bean.getScore())
                && Double.parseDouble(bean.getPrice()) == 0 && Double.parseDouble(bean.getScore()) > 0) {
            // Reached when both strings are present, parse as numbers, the price is exactly 0 and
            // the score is positive. For example, price "0.00" with score "50" shows 50 with the
            // points label, while price "0" with score "0" stays as ¥0.
            isScore = true;
            helper.setText(R.id.tv_shop_type, "积分");
        }
        helper.setText(R.id.tv_item_shop_cart_title, bean.getName())
                .setText(R.id.tv_item_shop_cart_price, isScore ? bean.getScore() : bean.getPrice())
                .setText(R.id.count, bean.getQty())
                .addOnClickListener(R.id.increase)
                .addOnClickListener(R.id.ll_item_shop_cart_content_view)
                .addOnClickListener(R.id.decrease);
        helper.setChecked(R.id.cb_item_shop_cart, bean.isSelect());
        helper.addOnClickListener(R.id.cb_item_shop_cart);
        // The cover path from the item is appended to a fixed upload base URL before it is loaded.
        GlideUtils.getInstances().loadRoundCornerImg(mContext, (ImageView) helper.getView(R.id.iv_item_shop_cart_cover), 2, "http://shop.example//uploads/" + bean.getCover());

        // Option values are joined with single spaces in the order the map's values() returns
        // them. For example, values red and L give "red L", and an empty map gives an empty line.
        if(bean.options != null){
            int position = 0;
            Map<String,String> options = bean.options;
            if(options != null){
                String optionStr = "";
                for(String value : options.values() ){
                    // The counter only marks the first value, so the joined text has no leading
                    // space.
                    if(position == 0){
                        optionStr = value;
                    }else{
                        optionStr = optionStr + " " + value;
                    }
                    position++;
                }
                helper.setText(R.id.tv_item_shop_cart_type, optionStr);
            }
        } else {
            // The line is cleared so that a recycled row does not keep another item's options.
            helper.setText(R.id.tv_item_shop_cart_type, "");
        }
    }
}
