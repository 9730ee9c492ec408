package com.fentavel.app.activity;

import android.os.Bundle;

import com.fentavel.app.dialog.ShopProductTypeDialog;
import com.fentavel.app.utils.TextUtil;

class CommodityDetailActivity$5 implements ShopProductTypeDialog.ShopProductTypeListener {
    final CommodityDetailActivity this$0;

    CommodityDetailActivity$5(final CommodityDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void callbackSelect(final String stockId, final String s, final String countBuy) {
        final Bundle bundle = new Bundle();
        bundle.putString("mall_type", "default");
        if (TextUtil.isNotEmpty(countBuy)) {
            bundle.putString("countBuy", countBuy);
        }
        if (TextUtil.isNotEmpty(stockId)) {
            bundle.putString("product_id", this.this$0.product_id);
            bundle.putString("stock_id", stockId);
        }
        else {
            bundle.putString("product_id", this.this$0.product_id);
        }
        bundle.putInt("live", this.this$0.status);
        bundle.putString("authorId", this.this$0.authorId);
        if (this.this$0.defaultAddress != null) {
            bundle.putString("id", "" + this.this$0.defaultAddress.getId());
            bundle.putSerializable("address_detail", this.this$0.defaultAddress);
        }
        bundle.putString("use_slug", this.this$0.commodityDetailInfoDto.getSlug());
        this.this$0.gotoActivity(ConfirmOrderActivity.class, false, bundle);
    }
}
