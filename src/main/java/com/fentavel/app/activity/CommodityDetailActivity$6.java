package com.fentavel.app.activity;

import com.fentavel.app.ShareUtil;
import com.fentavel.app.dialog.ShareModeDialog;

class CommodityDetailActivity$6 implements ShareModeDialog.DialogListener {
    final CommodityDetailActivity this$0;

    CommodityDetailActivity$6(final CommodityDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void sureItem(final int n) {
        final String s = "http://store.example//h5/#/goodDetail/" + this.this$0.product_id + "?invite_code=from_phone_" + ShareUtil.getInstance().get("user_phone");
        final String title = this.this$0.commodityDetailInfoDto.getTitle();
        final boolean b = n == 2;
        if (ShareUtil.getInstance().getInt("isFirstShare", 0) == 0) {
            this.this$0.putFirstShare();
            ShareUtil.getInstance().saveInt("isFirstShare", 1);
        }
        this.this$0.putDailyShare();
        ShareUtil.sendToWeaChat(this.this$0, b, title, s, this.this$0.procutUrl);
    }
}
