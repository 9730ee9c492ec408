package com.fentavel.app.activity;

import com.fentavel.app.dialog.ShopProductTypeDialog;

class CommodityDetailActivity$4 implements ShopProductTypeDialog.ShopProductTypeListener {
    final CommodityDetailActivity this$0;

    CommodityDetailActivity$4(final CommodityDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void callbackSelect(final String s, final String s2, final String s3) {
        this.this$0.addShoppingCart(this.this$0.commodityDetailInfoDto.getType(), s, s2, s3);
    }
}
