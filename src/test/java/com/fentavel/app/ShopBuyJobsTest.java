package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.ConfirmOrderActivity;
import com.fentavel.app.activity.PaySuccessActivity;
import com.fentavel.app.activity.ShopCarActivity;
import com.fentavel.app.view.InputPwdDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShopBuyJobsTest extends ShopTest {
    @Test
    public void choosingSpecAndQuantityAddsToTheCartUnlessStockIsTooLowOrNoSpecIsChosen() throws Exception {
        shop();
        Activity detail = detail(CommodityDetailActivity.class, "4");
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart, "蓝", "M");
        assertEquals("库存：3件", ((TextView) dialog.findViewById(R.id.kucun_tv)).getText().toString());
        dialog.findViewById(R.id.iv_dialog_select_commodity_increase).performClick();
        toast("加入购物车成功", () -> dialog.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        assertEquals(1, cart().size());
        assertEquals("42", cart().get(0).stockId);
        assertEquals(2, cart().get(0).qty);
        Dialog again = chooseSpec(detail, R.id.tv_add_cart, "蓝", "M");
        again.findViewById(R.id.iv_dialog_select_commodity_increase).performClick();
        toast("库存不足", () -> again.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        Dialog noSpec = chooseSpec(detail, R.id.tv_add_cart, "红", "M");
        toast("请选择商品规格", () -> noSpec.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).qty);
    }

    @Test
    public void theQuantityChosenBeforeTheLastSpecIsTheOneAddedToTheCart() throws Exception {
        shop();
        Activity detail = detail(CommodityDetailActivity.class, "4");
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart, "蓝");
        dialog.findViewById(R.id.iv_dialog_select_commodity_increase).performClick();
        click(dialog, "M");
        toast("加入购物车成功", () -> dialog.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        assertEquals(2, cart().get(0).qty);
    }

    @Test
    public void theCartGroupsByShopSelectsChangesQuantityAndDeletes() throws Exception {
        shop();
        Activity detail = detail(CommodityDetailActivity.class, "4");
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart, "红", "L");
        toast("加入购物车成功", () -> dialog.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        tap(detail.findViewById(R.id.layout_car2));
        Activity cart = next(detail);
        assertEquals(ShopCarActivity.class, cart.getClass());
        View cash = cashCart(cart);
        RecyclerView shops = list(cash, R.id.recy_shop_cart);
        assertTrue(texts(shops).containsAll(Arrays.asList("百变旗舰店", "纯棉T恤", "红 L", "1")));
        shops.findViewById(R.id.increase).performClick();
        until(() -> cart().get(0).qty == 2 && texts(list(cash, R.id.recy_shop_cart)).contains("2"));
        list(cash, R.id.recy_shop_cart).findViewById(R.id.cb_item_shop_cart).performClick();
        assertEquals("198.00", ((TextView) cash.findViewById(R.id.cb_shop_cart_price)).getText().toString());
        assertEquals("去结算(1)", ((TextView) cash.findViewById(R.id.tv_shop_cart_submit)).getText().toString());
        tap(cart.findViewById(R.id.tv_title_right));
        assertEquals("删除(1)", ((TextView) cash.findViewById(R.id.tv_shop_cart_submit)).getText().toString());
        toast("删除商品成功", () -> cash.findViewById(R.id.tv_shop_cart_submit).performClick());
        assertTrue(cart().isEmpty());
    }

    @Test
    public void buyingNowConfirmsWithTheDefaultAddressAndPaysByBalanceWithThePaymentPassword() throws Exception {
        server.users.get(ACCOUNT).paymentPassword = "123456";
        shop();
        Activity confirm = buyNow(detail(CommodityDetailActivity.class, "5"));
        assertEquals("张三", text(confirm, R.id.tv_order_to_name));
        assertEquals("199.00", text(confirm, R.id.tv_confirm_order_price));
        assertTrue(texts(list(confirm.getWindow().getDecorView(), R.id.recycle_confirm_order)).contains("蓝牙耳机"));
        choosePay(confirm, 0);
        assertEquals("余额支付", text(confirm, R.id.selete_pay_tv));
        tap(confirm.findViewById(R.id.tv_shop_cart_submit));
        until(() -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pay_pwd)).setText("654321");
        toast("支付密码错误", () -> password.findViewById(R.id.tv_sure).performClick());
        assertEquals("created", server.shop.orders.get(0).status);
        Thread.sleep(1000);
        confirm.findViewById(R.id.tv_shop_cart_submit).performClick();
        until(() -> ShadowDialog.getLatestDialog() != password && ShadowDialog.getLatestDialog() instanceof InputPwdDialog);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_pay_pwd)).setText("123456");
        again.findViewById(R.id.tv_sure).performClick();
        Activity success = next(confirm);
        assertEquals(PaySuccessActivity.class, success.getClass());
        assertEquals("支付成功", text(success, R.id.tv_state));
        assertEquals("paid", server.shop.orders.get(1).status);
        assertEquals(301.0, server.shop.balances.get(ACCOUNT), 0.001);
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() throws Exception {
        shop();
        server.shop.seed.getAsJsonObject("addresses").remove(ACCOUNT);
        Activity confirm = buyNow(detail(CommodityDetailActivity.class, "5"));
        assertEquals("请添加收货地址", text(confirm, R.id.tv_order_address_title));
        choosePay(confirm, 0);
        toast("请选择收货地址", () -> confirm.findViewById(R.id.tv_shop_cart_submit).performClick());
        assertTrue(server.shop.orders.isEmpty());
    }

    @Test
    public void checkingOutTheCartWithAlipayOrWeChatLeavesTheOrderUnpaid() throws Exception {
        shop();
        Activity detail = detail(CommodityDetailActivity.class, "6");
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart);
        toast("加入购物车成功", () -> dialog.findViewById(R.id.but_dialog_select_commodity_submit).performClick());
        tap(detail.findViewById(R.id.layout_car2));
        Activity cart = next(detail);
        View cash = cashCart(cart);
        list(cash, R.id.recy_shop_cart).findViewById(R.id.cb_item_shop_cart).performClick();
        for (int i = 0; i < 10; i++) {
            settle();
        }
        tap(cash.findViewById(R.id.tv_shop_cart_submit));
        Activity confirm = next(cart);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        until(() -> text(confirm, R.id.tv_confirm_order_price).equals("59.00"));
        choosePay(confirm, 2);
        toast("支付已取消", () -> confirm.findViewById(R.id.tv_shop_cart_submit).performClick());
        assertEquals("created", server.shop.orders.get(0).status);
        assertTrue(cart().isEmpty());
        Activity buyNow = buyNow(detail);
        choosePay(buyNow, 1);
        toast("请先安装微信", () -> buyNow.findViewById(R.id.tv_shop_cart_submit).performClick());
        assertEquals("created", server.shop.orders.get(1).status);
        assertEquals(500.0, server.shop.balances.get(ACCOUNT), 0.001);
    }
}
