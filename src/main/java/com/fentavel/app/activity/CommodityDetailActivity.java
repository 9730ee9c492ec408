package com.fentavel.app.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.dialog.ShareModeDialog;
import com.fentavel.app.dialog.ShopProductTypeDialog;
import com.fentavel.app.net.bean.CommodityDetailInfoDto;
import com.fentavel.app.utils.TextUtil;

public class CommodityDetailActivity extends PointMallDetailActivity {

    ImageView ivShop;
    TextView tvShop;
    ImageView ivCar;
    TextView tvCar;
    RelativeLayout rlCar;
    ImageView ivService;
    TextView tvService;
    RelativeLayout layout_service;
    RelativeLayout layout_save;
    ImageView iv_save;
    TextView tv_save;
    RelativeLayout layout_shop;
    LinearLayout line_comm;
    TextView text_comm;

    @Override
    public void initView() {
        lineae_m = findViewById(R.id.lineae_m);
        text_m = findViewById(R.id.text_m);
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        bindClickEvent(tv_shop_cart_submit, () -> {
            if (!ShareUtil.getInstance().isLogin()) {
                gotoActivity(LoginActivity.class);
                return;
            }
            if (commodityDetailInfoDto == null) {
                return;
            }
            if (TextUtil.isEmpty(commodityDetailInfoDto.getStock()) || commodityDetailInfoDto.getStock().trim().equals("0")) {
                ToastUtil.showToast("库存不足");
                return;
            }
            new ShopProductTypeDialog(this, commodityDetailInfoDto, commodityDetailInfoDto.getAttrs(), commodityDetailInfoDto.getCover(),
                    commodityDetailInfoDto.getPrice(), commodityDetailInfoDto.getTitle(), new ShopProductTypeDialog.ShopProductTypeListener() {
                @Override
                public void callbackSelect(final String stockId, final String productId, final String countBuy) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("mall_type", "default");
                    if (TextUtil.isNotEmpty(countBuy)) {
                        bundle.putString("countBuy", countBuy);
                    }
                    if (TextUtil.isNotEmpty(stockId)) {
                        bundle.putString("product_id", product_id);
                        bundle.putString("stock_id", stockId);
                    } else {
                        bundle.putString("product_id", product_id);
                    }
                    bundle.putInt("live", status);
                    bundle.putString("authorId", authorId);
                    if (defaultAddress != null) {
                        bundle.putString("id", "" + defaultAddress.getId());
                        bundle.putSerializable("address_detail", defaultAddress);
                    }
                    bundle.putString("use_slug", commodityDetailInfoDto.getSlug());
                    gotoActivity(ConfirmOrderActivity.class, false, bundle);
                }
            }, false).show();
        });
        bindClickEvent(tv_add_cart, () -> {
            if (!ShareUtil.getInstance().isLogin()) {
                gotoActivity(LoginActivity.class);
                return;
            }
            if (commodityDetailInfoDto == null || commodityDetailInfoDto.getAttrs() == null) {
                return;
            }
            new ShopProductTypeDialog(this, commodityDetailInfoDto, commodityDetailInfoDto.getAttrs(), commodityDetailInfoDto.getCover(),
                    commodityDetailInfoDto.getPrice(), commodityDetailInfoDto.getTitle(), new ShopProductTypeDialog.ShopProductTypeListener() {
                @Override
                public void callbackSelect(final String stockId, final String productId, final String num) {
                    addShoppingCart(commodityDetailInfoDto.getType(), stockId, productId, num);
                }
            }, true).show();
        });
        bindClickEvent(layout_share_product, () -> new ShareModeDialog(this, new ShareModeDialog.DialogListener() {
            @Override
            public void sureItem(final int position) {
                final String shareUrl = "http://store.example//h5/#/goodDetail/" + product_id + "?invite_code=from_phone_" + ShareUtil.getInstance().get("user_phone");
                if (commodityDetailInfoDto == null) {
                    return;
                }
                final String title = commodityDetailInfoDto.getTitle();
                final boolean timeline = position == 2;
                if (ShareUtil.getInstance().getInt("isFirstShare", 0) == 0) {
                    putFirstShare();
                    ShareUtil.getInstance().saveInt("isFirstShare", 1);
                }
                putDailyShare();
                ShareUtil.sendToWeaChat(CommodityDetailActivity.this, timeline, title, shareUrl, procutUrl);
            }
        }).show());
    }

    @Override
    void notifyData(CommodityDetailInfoDto goods) {
        super.notifyData(goods);
        tv_commodity_info_price.setText(goods.getPrice());
    }
}
