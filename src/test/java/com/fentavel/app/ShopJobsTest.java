package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.CommodityCommentActivity;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.ConfirmOrderActivity;
import com.fentavel.app.activity.PaySuccessActivity;
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.activity.ShopCarActivity;
import com.fentavel.app.bbsc.activity.BrandShopDetailActivity;
import com.fentavel.app.bbsc.activity.ProductSearchActivity;
import com.fentavel.app.bbsc.activity.ProductSearchResultActivity;
import com.fentavel.app.bbsc.activity.WebUtilsActivity2;
import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.view.InputPwdDialog;
import com.meiko.banner.banner.HBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h2000dp")
public class ShopJobsTest extends AppTest {

    static final String ACCOUNT = "13800000000";

    Activity shop() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, ACCOUNT);
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.tv_but).performClick();
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        click(home, "商城");
        Activity store = next(home);
        for (int i = 0; i < 100 && ShareUtil.getInstance().get("user_token").isEmpty(); i++) {
            settle();
        }
        settle();
        return store;
    }

    static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void enteringTheShopGetsAShopTokenAndOpensTheFourTabs() throws Exception {
        Activity store = shop();
        assertEquals(StoreMainActivtiy.class, store.getClass());
        assertEquals("Bearer " + server.users.get(ACCOUNT).shopToken, ShareUtil.getInstance().get("user_token"));
        ViewPager pager = store.findViewById(R.id.mViewPager);
        store.findViewById(R.id.rb_2_storemain).performClick();
        assertEquals(1, pager.getCurrentItem());
        store.findViewById(R.id.rb_3_storemain).performClick();
        assertEquals(2, pager.getCurrentItem());
        store.findViewById(R.id.rb_4_storemain).performClick();
        assertEquals(3, pager.getCurrentItem());
        settle();
        assertTrue(store.findViewById(R.id.rv_one) != null && store.findViewById(R.id.recy_shop_cart) != null && store.findViewById(R.id.ll_dp) != null);
    }

    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        return list;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theShopHomeShowsBannerChannelsAndTabsAndOpensProductBrandAndWebPage() throws Exception {
        Activity store = shop();
        View index = (View) store.findViewById(R.id.iv_banner).getParent();
        assertEquals(Arrays.asList("百变优选"), texts(list(index, R.id.recycler_welfare)).subList(0, 1));
        assertTrue(texts(list(index, R.id.recycler_fl)).contains("积分保温杯"));
        assertTrue(texts(list(index, R.id.recycler_bp)).contains("\uffe5199.00"));
        assertTrue(texts(list(index, R.id.recyclerview)).contains("积分雨伞"));
        ((RadioButton) store.findViewById(R.id.rb_2)).setChecked(true);
        assertEquals(1, ((ViewPager) index.findViewById(R.id.mViewPager)).getCurrentItem());
        List<View> pages = ((HBanner) store.findViewById(R.id.iv_banner)).getPages();
        assertEquals(3, pages.size());
        pages.get(0).performClick();
        Activity product = next(store);
        assertEquals(CommodityDetailActivity.class, product.getClass());
        until(() -> "纯棉T恤".equals(((TextView) product.findViewById(R.id.tv_commodity_info_title)).getText().toString()));
        pages.get(1).performClick();
        Activity brand = next(store);
        assertEquals(BrandShopDetailActivity.class, brand.getClass());
        settle();
        assertEquals("百变旗舰店", ((TextView) brand.findViewById(R.id.tv_title_text)).getText().toString());
        pages.get(2).performClick();
        Activity web = next(store);
        assertEquals(WebUtilsActivity2.class, web.getClass());
        assertEquals("https://www.example.com/activity", shadowOf((WebView) web.findViewById(R.id.my_web_view)).getLastLoadedUrl());
    }

    @Test
    public void thePointsAndCashGridsLoadMoreAndOpenAProduct() throws Exception {
        Activity store = shop();
        ViewPager tabs = ((View) store.findViewById(R.id.iv_banner).getParent()).findViewById(R.id.mViewPager);
        View points = tabs.getChildAt(0);
        assertEquals(2, list(points, R.id.recyclerview).getAdapter().getItemCount());
        ((SmartRefreshLayout) points.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(points, R.id.recyclerview)).containsAll(Arrays.asList("积分保温杯", "积分雨伞", "积分抱枕")));
        View cash = tabs.getChildAt(1);
        ((SmartRefreshLayout) cash.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(cash, R.id.recyclerview)).containsAll(Arrays.asList("纯棉T恤", "蓝牙耳机", "保温饭盒", "¥99.00")));
        RecyclerView cashList = list(cash, R.id.recyclerview);
        list(points, R.id.recyclerview).getChildAt(1).findViewById(R.id.iv_item_home_push).performClick();
        Activity product = next(store);
        assertEquals(PointMallDetailActivity.class, product.getClass());
        assertEquals("积分雨伞", ((TextView) product.findViewById(R.id.tv_commodity_info_title)).getText().toString());
        cashList.getChildAt(0).findViewById(R.id.iv_item_home_push).performClick();
        assertEquals(CommodityDetailActivity.class, next(store).getClass());
    }

    static Activity detail(Class<? extends Activity> screen, String productId) throws Exception {
        Intent intent = new Intent().putExtra("from", "gc").putExtra("product_id", productId).putExtra("mall_type", "default");
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        until(() -> ((TextView) detail.findViewById(R.id.tv_commodity_info_title)).length() > 0);
        return detail;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aProductDetailShowsItsInfoAndCommentsAndIsShared() throws Exception {
        Activity store = shop();
        Activity points = detail(PointMallDetailActivity.class, "1");
        assertEquals("300", text(points, R.id.tv_commodity_info_price));
        assertEquals("库存： 10件", text(points, R.id.tv_xl));
        Activity cash = detail(CommodityDetailActivity.class, "4");
        assertEquals("纯棉T恤", text(cash, R.id.tv_commodity_info_title));
        assertEquals("99.00", text(cash, R.id.tv_commodity_info_price));
        assertEquals("库存： 20件", text(cash, R.id.tv_xl));
        assertTrue(texts(cash.findViewById(R.id.list_info)).containsAll(Arrays.asList("产地", "中国")));
        assertEquals("<p>纯棉T恤</p>", shadowOf((WebView) cash.findViewById(R.id.webView_commodity)).getLastLoadDataWithBaseURL().data);
        until(() -> text(cash, R.id.tv_commodity_comments_msg).equals("质量很好，穿着舒服"));
        assertEquals("小王", text(cash, R.id.tv_commodity_comments_name));
        assertEquals("评价(3)", text(cash, R.id.tv_item_consume_push_comments));
        cash.findViewById(R.id.ll_evaluate_view_notice).performClick();
        Activity comments = next(cash);
        assertEquals(CommodityCommentActivity.class, comments.getClass());
        until(() -> list(comments.getWindow().getDecorView(), R.id.recyclerView).getAdapter().getItemCount() == 2);
        ((SmartRefreshLayout) comments.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(comments.getWindow().getDecorView(), R.id.recyclerView)).containsAll(Arrays.asList("质量很好，穿着舒服", "颜色正", "会回购", "139****0000")));
        cash.findViewById(R.id.layout_share_product).performClick();
        click(ShadowDialog.getLatestDialog(), "微信好友");
        until(() -> server.shop.tasks.equals(Arrays.asList("task_first_share", "task_daily_share_product")) || server.shop.tasks.equals(Arrays.asList("task_daily_share_product", "task_first_share")));
    }

    static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        view.performClick();
    }

    static Dialog chooseSpec(Activity detail, int button, String... labels) throws Exception {
        tap(detail.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        list(dialog.getWindow().getDecorView(), R.id.rv_dialog_select_commodity);
        for (String label : labels) {
            find(dialog.getWindow().getDecorView(), label).performClick();
        }
        return dialog;
    }

    static void toast(String expected, Runnable action) throws Exception {
        ShadowToast.reset();
        action.run();
        until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    List<ShopRoutes.CartRow> cart() {
        return server.shop.carts.get(ACCOUNT);
    }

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

    static View cashCart(Activity cart) throws Exception {
        ViewPager tabs = cart.findViewById(R.id.viewpager);
        ((View) find(cart.findViewById(R.id.stb_tab_layout), "现金").getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tabs.computeScroll();
        assertEquals(1, ((SlidingTabLayout) cart.findViewById(R.id.stb_tab_layout)).getCurrentTab());
        View cash = tabs.getChildAt(1);
        until(() -> list(cash, R.id.recy_shop_cart).getAdapter().getItemCount() > 0);
        return cash;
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

    static Activity buyNow(Activity detail) throws Exception {
        for (int i = 0; i < 10; i++) {
            settle();
        }
        Dialog dialog = chooseSpec(detail, R.id.tv_shop_cart_submit);
        dialog.findViewById(R.id.but_dialog_select_commodity_submit).performClick();
        Activity confirm = next(detail);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        until(() -> text(confirm, R.id.tv_confirm_order_price).length() > 0);
        return confirm;
    }

    static void choosePay(Activity confirm, int item) {
        confirm.findViewById(R.id.selete_pay_ll).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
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

    @Test
    public void searchingKeepsRecentSearchesShowsResultsAndClearsThem() throws Exception {
        Activity store = shop();
        store.findViewById(R.id.top_search_view).performClick();
        Activity search = next(store);
        assertEquals(ProductSearchActivity.class, search.getClass());
        type(search, R.id.et_search_procdut, "保温");
        search.findViewById(R.id.search_tv).performClick();
        Activity results = next(search);
        assertEquals(ProductSearchResultActivity.class, results.getClass());
        until(() -> texts(list(results.getWindow().getDecorView(), R.id.recycle_search_result)).containsAll(Arrays.asList("积分保温杯", "保温饭盒")));
        assertEquals("[\"保温\"]", ShareUtil.getInstance().get("productSearchData"));
        Activity reopened = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        assertEquals(Arrays.asList("保温"), texts(list(reopened.getWindow().getDecorView(), R.id.recyclerView)));
        Thread.sleep(1000);
        reopened.findViewById(R.id.tv_clear_all).performClick();
        assertEquals("[]", ShareUtil.getInstance().get("productSearchData"));
        assertEquals(0, list(reopened.getWindow().getDecorView(), R.id.recyclerView).getChildCount());
    }
}
