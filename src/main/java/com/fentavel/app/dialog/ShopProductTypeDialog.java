package com.fentavel.app.dialog;

import android.content.Context;

import com.fentavel.app.net.bean.CommodityDetailAttrDto;
import com.fentavel.app.net.bean.CommodityDetailAttrItemDto;
import com.fentavel.app.net.bean.CommodityDetailInfoDto;

public class ShopProductTypeDialog extends PointProductTypeDialog {

    public ShopProductTypeDialog(Context context, CommodityDetailInfoDto bean, CommodityDetailAttrDto dataBean, String img, String price, String num, ShopProductTypeListener listener, boolean isShoppingCart) {
        super(context, bean, dataBean, img, price, num, listener, isShoppingCart);
    }

    @Override
    protected String unit() {
        return "";
    }

    @Override
    protected String price(CommodityDetailAttrItemDto dto) {
        return dto.getPrice();
    }

    @Override
    protected String buyText() {
        return "立即购买";
    }
}
