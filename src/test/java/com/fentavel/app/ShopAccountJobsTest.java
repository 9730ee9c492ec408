package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.MyGrabOrderDetailActivity;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.activity.MyOrderEvaluateListActivity;
import com.fentavel.app.activity.MyOrderLogisticsActivity;
import com.fentavel.app.activity.OrderActivity;
import com.fentavel.app.activity.PaySuccessActivity;
import com.fentavel.app.activity.ShippingAddressActivity;
import com.fentavel.app.bbsc.activity.AttentionActivity;
import com.fentavel.app.bbsc.activity.CollectActivity;
import com.fentavel.app.bbsc.activity.HelpCenterActivity;
import com.fentavel.app.bbsc.activity.MessageCenterActivity;
import com.fentavel.app.bbsc.activity.MyEarningsActivity;
import com.fentavel.app.bbsc.activity.MyFootprintActivity;
import com.fentavel.app.bbsc.activity.PersonRequireActivity;
import com.fentavel.app.bbsc.activity.RechargeWebActivity;
import com.fentavel.app.bbsc.activity.ShopCheckFailActivity;
import com.fentavel.app.bbsc.activity.ShopCheckSuccessActivity;
import com.fentavel.app.bbsc.activity.ShopCheckingActivity;
import com.fentavel.app.bbsc.activity.StoreDetailActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;
import com.fentavel.app.bbsc.sh.activity.AfterSaleApplicationActivity;
import com.fentavel.app.bbsc.sh.activity.AfterSaleDetailsActivity;
import com.fentavel.app.bbsc.sh.activity.RefundOrAfterSaleActivity;
import com.fentavel.app.dialog.ShareModeDialog;
import com.fentavel.app.bbsc.smrz.AuthenticationLoginActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationRegisterActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationResultActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationSeleteActivity;
import com.fentavel.app.bbsc.smrz.BankAuthenticationActivity;
import com.fentavel.app.bbsc.smrz.ShuaLianAuthenticationActivity;
import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.melraro.adset.Const;
import com.fentavel.app.view.InputPwdDialog;
import com.meiko.banner.banner.HBanner;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.ShopMeRoutes;
import standin.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h2000dp")
public class ShopAccountJobsTest extends AppTest {

    static final String ACCOUNT = "13800000000";

    /** The demo user's orders in each state, as placing, paying and shipping them would leave them. */
    @Before
    public void seedOrders() throws ReflectiveOperationException {
        server.shopme.seedOrders();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    ActivityController<StoreMainActivtiy> store;

    /** Logs in, opens the shop and its Me tab, and waits for the profile. */
    Activity me() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, ACCOUNT);
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.tv_but).performClick();
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        ViewGroup entries = home.findViewById(R.id.ll_entries);
        find(entries, "商城").performClick();
        store = Robolectric.buildActivity(StoreMainActivtiy.class, shadowOf(home).getNextStartedActivity()).setup();
        Activity shop = store.get();
        waitFor(() -> shop.findViewById(R.id.tv_name) != null);
        shop.findViewById(R.id.rb_4_storemain).performClick();
        TextView name = shop.findViewById(R.id.tv_name);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            settle();
        }
        settle();
        return shop;
    }

    static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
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

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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

    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        return list;
    }

    static Intent opened(Activity from) throws InterruptedException {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " opened no screen", intent != null);
        return intent;
    }

    @Test
    public void theMePageShowsProfileCountsBadgesBannerAndMenuAndEachShortcutOpensItsScreen() throws Exception {
        Activity store = me();
        assertEquals("演示用户", text(store, R.id.tv_name));
        assertEquals(Arrays.asList("2", "1", "5"), Arrays.asList(text(store, R.id.tv_sc), text(store, R.id.tv_gz), text(store, R.id.tv_zj)));
        assertEquals(Arrays.asList("2", "1", "1", "1", "1"), Arrays.asList(text(store, R.id.re_order_daifukuan), text(store, R.id.re_order_daifahuo),
                text(store, R.id.re_order_daishouhuo), text(store, R.id.re_order_daipingjia), text(store, R.id.re_order_share)));
        View page = (View) store.findViewById(R.id.ll_dp).getParent();
        assertEquals(1, ((HBanner) page.findViewById(R.id.iv_banner)).getPages().size());
        assertEquals(Arrays.asList("帮助中心", "充值说明"), texts(list(store.findViewById(R.id.ll_dp).getRootView(), R.id.rv_menu)));

        int[] orderShortcuts = {R.id.ll_bg, R.id.ll_order_daifukuan, R.id.ll_order_daifahuo, R.id.ll_order_share, R.id.ll_order_daishouhuo, R.id.ll_order_daipingjia, R.id.ll_refund_after_sales};
        int[] pages = {0, 1, 2, 2, 3, 5, 5};
        for (int i = 0; i < pages.length; i++) {
            page.findViewById(orderShortcuts[i]).performClick();
            Intent intent = opened(store);
            assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i], intent.getIntExtra("page", -1));
        }
        int[] shortcuts = {R.id.ll_sc, R.id.ll_gz, R.id.ll_zj, R.id.ll_qb, R.id.me_chongzhi, R.id.ll_me_m, R.id.ll_mine_shouhou, R.id.ll_dz, R.id.ll_wt, R.id.iv_user_msg};
        List<String> screens = Arrays.asList(CollectActivity.class.getName(), AttentionActivity.class.getName(), MyFootprintActivity.class.getName(),
                MyEarningsActivity.class.getName(), "com.fentavel.app.activity.Me_ChongZhi_Activity", "com.fentavel.app.activity.M_Value_Activity",
                RefundOrAfterSaleActivity.class.getName(), ShippingAddressActivity.class.getName(), HelpCenterActivity.class.getName(),
                MessageCenterActivity.class.getName());
        for (int i = 0; i < shortcuts.length; i++) {
            page.findViewById(shortcuts[i]).performClick();
            assertEquals(screens.get(i), opened(store).getComponent().getClassName());
        }
        RecyclerView menu = list(store.findViewById(R.id.ll_dp).getRootView(), R.id.rv_menu);
        menu.getChildAt(0).performClick();
        assertEquals(HelpCenterActivity.class.getName(), opened(store).getComponent().getClassName());
        menu.getChildAt(1).performClick();
        Intent web = opened(store);
        assertEquals(RechargeWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/recharge", web.getStringExtra("web_url"));
    }

    /** Opens my orders from the Me page's shortcut and waits for the shown tab's list. */
    Activity orders(Activity store, int shortcut) throws Exception {
        ((View) store.findViewById(R.id.ll_dp).getParent()).findViewById(shortcut).performClick();
        Activity orders = next(store);
        assertEquals(OrderActivity.class, orders.getClass());
        return orders;
    }

    static RecyclerView tab(Activity orders, int index) throws Exception {
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(index);
        settle();
        Fragment fragment = ((FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list(fragment.getView(), R.id.recyclerview);
    }

    /** Taps the view showing this text: the click goes to it or to the nearest parent that listens. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static void waitForText(Activity screen, int id, String text) throws Exception {
        waitFor(() -> text.equals(text(screen, id)));
    }

    /** Waits, letting time pass, until the screen closes, and hands its result to the screen that opened it. */
    static Intent back(Activity screen, Activity caller) throws Exception {
        for (int i = 0; !screen.isFinishing(); i++) {
            if (i == 300) {
                throw new AssertionError(screen.getClass().getSimpleName() + " did not finish");
            }
            settle();
            if (i % 10 == 9) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
        }
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return shadowOf(screen).getResultIntent();
    }

    ShopRoutes.Order order(String no) {
        return server.shopme.order(no);
    }

    @Test
    public void myOrdersByStatusCancelAnUnpaidOrderAndPayAnother() throws Exception {
        server.users.get(ACCOUNT).paymentPassword = "123456";
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daifukuan);
        RecyclerView unpaid = tab(orders, 1);
        assertEquals(2, unpaid.getAdapter().getItemCount());
        List<String> rows = texts(unpaid);
        assertTrue(rows.containsAll(Arrays.asList("积分雨伞", "保温饭盒", "待付款", "取消订单", "立即付款", "200积分", "¥59.00")));
        tap(unpaid.getChildAt(0), "取消订单");
        waitFor(() -> "cancelled".equals(order("B200007").status));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> unpaid.getAdapter().getItemCount() == 1);

        tap(list(unpaid.getRootView(), R.id.recyclerview).getChildAt(0), "立即付款");
        Activity detail = next(orders);
        assertEquals(MyOrderDetailActivity.class, detail.getClass());
        waitForText(detail, R.id.btn_detail_operation_two, "去付款");
        assertEquals("订单编号：B200001", text(detail, R.id.tv_detail_number));
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.ll_balance).performClick();
        pay.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pay_pwd)).setText("123456");
        password.findViewById(R.id.tv_sure).performClick();
        Activity paid = next(detail);
        assertEquals(PaySuccessActivity.class, paid.getClass());
        assertEquals("paid", order("B200001").status);
        assertEquals(441.0, server.shop.balances.get(ACCOUNT), 0.001);
    }

    @Test
    public void anOrderDetailRemindsShippingShowsLogisticsAndConfirmsReceiptAndTheListBuysAgain() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daifahuo);
        tap(tab(orders, 2).getChildAt(0), "蓝牙耳机");
        Activity detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "催发货");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        waitFor(() -> "催促中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shopme.extras.get("B200002").get("hurry").getAsInt());

        tap(tab(orders, 3).getChildAt(0), "查看物流");
        Activity logistics = next(orders);
        assertEquals(MyOrderLogisticsActivity.class, logistics.getClass());
        assertEquals("顺丰速运：SF1000001", text(logistics, R.id.tv_express_no));
        assertTrue(texts(logistics.findViewById(R.id.ll_traces)).contains("【北京】快件已签收"));
        tap(tab(orders, 3).getChildAt(0), "纯棉T恤");
        detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "确认收货");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        waitForText(detail, R.id.btn_detail_operation_two, "去评价");
        assertEquals("shipped", order("B200003").status);

        tap(tab(orders, 5).getChildAt(0), "再来一单");
        assertEquals(StoreMainActivtiy.class, next(orders).getClass());
        ShopRoutes.CartRow row = server.shop.carts.get(ACCOUNT).get(0);
        assertEquals(Arrays.asList("1", "point", 1), Arrays.asList(row.productId, row.type, row.qty));
    }

    @Test
    public void aReceivedOrderIsReviewedAndACompletedOneBoughtAgainFromItsDetail() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daipingjia);
        tap(tab(orders, 5).getChildAt(0), "去评价");
        Activity items = next(orders);
        assertEquals(MyOrderEvaluateListActivity.class, items.getClass());
        RecyclerView goods = items.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        tap(list(items.getWindow().getDecorView(), R.id.recyclerView), "去评价");
        Activity review = next(items);
        assertEquals("积分保温杯", text(review, R.id.tv_evaluate_des));
        ((RatingBar) review.findViewById(R.id.rb_evaluate_1)).setRating(4);
        type(review, R.id.ed_info, "很好用");
        review.findViewById(R.id.btn_sure).performClick();
        back(review, items);
        waitFor(() -> texts(list(items.getWindow().getDecorView(), R.id.recyclerView)).contains("已评价"));
        assertEquals("completed", order("B200004").status);
        assertEquals("很好用", server.shopme.extras.get("B200004").getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());

        RecyclerView done = tab(orders, 4);
        tap(done.getChildAt(done.getChildCount() - 1), "纯棉T恤");
        Activity detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "再来一单");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        Activity shop = next(detail);
        assertEquals(StoreMainActivtiy.class, shop.getClass());
        ShopRoutes.CartRow row = server.shop.carts.get(ACCOUNT).get(0);
        assertEquals(Arrays.asList("4", "42", 2), Arrays.asList(row.productId, row.stockId, row.qty));
    }

    @Test
    public void aGroupBuyOrderShowsItsGroupAndCountdownSharesTheGroupAndOnceFullRemindsShipping() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_bg);
        RecyclerView all = tab(orders, 0);
        View grouping = null;
        for (int i = 0; i < all.getChildCount(); i++) {
            if (texts(all.getChildAt(i)).contains("拼团中")) {
                grouping = all.getChildAt(i);
            }
        }
        tap(grouping, "保温饭盒");
        Activity detail = next(orders);
        assertEquals(MyGrabOrderDetailActivity.class, detail.getClass());
        waitForText(detail, R.id.tv_order_status, "拼团中");
        assertEquals("2", text(detail, R.id.tv_man));
        assertTrue(text(detail, R.id.tv_time).matches("名额，2[23]:\\d\\d:\\d\\d后结束"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_detail_bottom).getVisibility());
        GridView members = detail.findViewById(R.id.grid_content);
        assertEquals(2, members.getAdapter().getCount());
        members.getAdapter().getView(1, null, members).findViewById(R.id.img_icon).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareModeDialog && share.isShowing());
        share.findViewById(R.id.tv_share_friend).performClick();
        assertTrue(!share.isShowing());

        server.shopme.extras.get("B200005").getAsJsonObject("group").addProperty("current_count", "3");
        order("B200005").status = "paid";
        tap(tab(orders, 2), "保温饭盒");
        Activity full = next(orders);
        waitForText(full, R.id.btn_detail_operation_two, "催发货");
        assertEquals("拼团成功", text(full, R.id.tv_time));
        assertEquals(View.VISIBLE, full.findViewById(R.id.ll_detail_bottom).getVisibility());
        full.findViewById(R.id.btn_detail_operation_two).performClick();
        waitFor(() -> "催促中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shopme.extras.get("B200005").get("hurry").getAsInt());
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    RecyclerView afterSaleOrders(Activity host) throws Exception {
        RecyclerView orders = host.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        return list(host.getWindow().getDecorView(), R.id.recyclerView);
    }

    @Test
    public void afterSaleListsItsOrdersAppliesForAReturnWithQuantityAndReasonAndCancelsIt() throws Exception {
        Activity store = me();
        ((View) store.findViewById(R.id.ll_dp).getParent()).findViewById(R.id.ll_mine_shouhou).performClick();
        Activity host = next(store);
        assertEquals(RefundOrAfterSaleActivity.class, host.getClass());
        RecyclerView orders = afterSaleOrders(host);
        assertEquals(3, orders.getAdapter().getItemCount());
        View completed = row(orders, "已完成");
        assertTrue(texts(completed).containsAll(Arrays.asList("纯棉T恤", "x2", "共2件商品，合计", "申请售后")));
        RecyclerView items = completed.findViewById(R.id.item_order_goods_list);
        items.getChildAt(0).findViewById(R.id.tv_button_2).performClick();
        Activity application = next(host);
        assertEquals(AfterSaleApplicationActivity.class, application.getClass());
        assertEquals("2", text(application, R.id.tv_order_goods_num));
        application.findViewById(R.id.decrease).performClick();
        assertEquals("1", text(application, R.id.tv_order_goods_num));
        settle();
        Thread.sleep(1600);
        application.findViewById(R.id.ll_tuihuo).performClick();
        Activity apply = next(application);
        assertEquals("申请退货退款", text(apply, R.id.tv_title_text));
        apply.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        settle();
        apply.findViewById(R.id.ll_reason).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("商品质量问题", text(apply, R.id.tv_reason));
        type(apply, R.id.ed_return_des, "线头很多");
        settle();
        apply.findViewById(R.id.btn_sure).performClick();
        back(apply, application);
        back(application, host);
        ShopMeRoutes.AfterSale request = server.shopme.afterSales.get(2);
        assertEquals(Arrays.asList("B200006", 0, 1, 1, "商品质量问题", "线头很多", 0),
                Arrays.asList(request.orderNo, request.item, request.refundType, request.qty, request.reason, request.describe, request.status));

        waitFor(() -> texts(list(host.getWindow().getDecorView(), R.id.recyclerView)).contains("已完成(售后申请中)"));
        View applied = row(afterSaleOrders(host), "已完成(售后申请中)");
        assertTrue(texts(applied).contains("部分商品退货中"));
        tap(applied, "取消申请");
        waitFor(() -> request.status == -2);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAfterSaleRequestShowsItsDetailGetsItsReturnWaybillOrIsCancelled() throws Exception {
        Activity store = me();
        ((View) store.findViewById(R.id.ll_dp).getParent()).findViewById(R.id.ll_mine_shouhou).performClick();
        Activity host = next(store);
        host.findViewById(R.id.tv_title_right).performClick();
        Activity records = next(host);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list(records.getWindow().getDecorView(), R.id.recyclerview), "待退货").performClick();
        Activity detail = next(records);
        assertEquals(AfterSaleDetailsActivity.class, detail.getClass());
        assertEquals(Arrays.asList("纯棉T恤", "x1", "商品质量问题", "有破洞", "B200003"), Arrays.asList(text(detail, R.id.title_tv),
                text(detail, R.id.account_tv), text(detail, R.id.tkyy_tv), text(detail, R.id.tksm_tv), text(detail, R.id.fwdh_tv)));
        waitForText(detail, R.id.sjr_tv, "收货人：百变售后");
        assertEquals("收货地址：北京市大兴区售后仓1号", text(detail, R.id.sjdz_tv));
        assertEquals("填写快递", text(detail, R.id.qxsq_btn));
        detail.findViewById(R.id.qxsq_btn).performClick();
        Activity waybill = next(detail);
        type(waybill, R.id.et_express_company, "顺丰速运");
        type(waybill, R.id.et_express_no, "SF2000001");
        waybill.findViewById(R.id.btn_sure).performClick();
        waitFor(waybill::isFinishing);
        ShopMeRoutes.AfterSale returned = server.shopme.afterSales.get(0);
        assertEquals(Arrays.asList(3, "顺丰速运", "SF2000001"), Arrays.asList(returned.status, returned.expressCompany, returned.expressNo));

        row(list(records.getWindow().getDecorView(), R.id.recyclerview), "待审核").performClick();
        Activity pending = next(records);
        assertEquals("取消申请", text(pending, R.id.qxsq_btn));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.qxsq_btn).getVisibility());
        pending.findViewById(R.id.qxsq_btn).performClick();
        back(pending, records);
        assertEquals(-2, server.shopme.afterSales.get(1).status);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    static final String NAME = "张三";
    static final String ID = "110101199003074514";

    Activity meScreen(Activity store, int shortcut) throws Exception {
        ((View) store.findViewById(R.id.ll_dp).getParent()).findViewById(shortcut).performClick();
        return next(store);
    }

    static void again() throws InterruptedException {
        settle();
        Thread.sleep(1100);
    }

    @Test
    public void realNameByBankCardChecksIdAndPhoneSendsACodeThenTheFourElementsAndShowsTheResult() throws Exception {
        Activity store = me();
        Activity choose = meScreen(store, R.id.ll_sm);
        assertEquals(AuthenticationSeleteActivity.class, choose.getClass());
        assertEquals(Arrays.asList("银行卡认证", "刷脸认证"), Arrays.asList(text(choose, R.id.renzheng_type1_tv), text(choose, R.id.renzheng_type2_tv)));
        choose.findViewById(R.id.rl_gr).performClick();
        Activity bank = next(choose);
        assertEquals(BankAuthenticationActivity.class, bank.getClass());
        assertTrue(choose.isFinishing());
        type(bank, R.id.name_et, NAME);
        type(bank, R.id.sfz_et, "110101199003074515");
        type(bank, R.id.yhk_et, "6222020000000000001");
        type(bank, R.id.phone_et, "1380000");
        bank.findViewById(R.id.send_yzm_tv).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(bank, R.id.phone_et, ACCOUNT);
        again();
        bank.findViewById(R.id.send_yzm_tv).performClick();
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        type(bank, R.id.sfz_et, ID);
        again();
        bank.findViewById(R.id.send_yzm_tv).performClick();
        waitFor(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!bank.findViewById(R.id.send_yzm_tv).isEnabled());
        type(bank, R.id.yzm_et, server.smsCodes.get(ACCOUNT));
        bank.findViewById(R.id.tv_register).performClick();
        waitFor(bank::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.shopme.user(ACCOUNT).get("authentication").getAsInt());

        backToMe();
        Activity result = meScreen(store, R.id.ll_sm);
        assertEquals(AuthenticationResultActivity.class, result.getClass());
        assertEquals("已认证", text(result, R.id.result_status_tv));
    }

    @Test
    public void realNameByFaceStopsAtTheFaceServicesLicenceCheckAndBehindItSendsTheResult() throws Exception {
        Activity store = me();
        Activity choose = meScreen(store, R.id.ll_sm);
        choose.findViewById(R.id.rl_qy).performClick();
        Activity face = next(choose);
        assertEquals(ShuaLianAuthenticationActivity.class, face.getClass());
        face.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(face, R.id.name_et, NAME);
        type(face, R.id.sfz_et, ID);
        again();
        face.findViewById(R.id.tv_register).performClick();
        Activity refused = next(face);
        assertEquals(FaceRecActivity.class, refused.getClass());
        assertEquals("未注册", ShadowToast.getTextOfLatestToast());
        assertEquals("406", back(refused, face).getStringExtra("respCode"));
        settle();
        assertEquals(0, server.shopme.user(ACCOUNT).get("authentication").getAsInt());

        UmsFaceHandler.merchantId = Const.getAppId();
        Const.isRegistered = true;
        try {
            again();
            face.findViewById(R.id.tv_register).performClick();
            Activity rec = next(face);
            rec.findViewById(R.id.confirmBtn).performClick();
            Activity guide = next(rec);
            guide.findViewById(R.id.btn_photo).performClick();
            Activity liveness = next(guide);
            back(liveness, guide);
            back(guide, rec);
            assertEquals("0000", back(rec, face).getStringExtra("respCode"));
            waitFor(face::isFinishing);
            assertEquals("刷脸认证成功", ShadowToast.getTextOfLatestToast());
            assertEquals(NAME, server.shopme.user(ACCOUNT).getAsJsonObject("real_name").get("real_name").getAsString());
        } finally {
            UmsFaceHandler.merchantId = null;
            Const.isRegistered = false;
        }
    }

    @Test
    public void openingTheBankAccountRegistersWithACodeThenChecksTheTransferIn() throws Exception {
        me();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity register = open(home, "开通银行账户");
        assertEquals(AuthenticationRegisterActivity.class, register.getClass());
        type(register, R.id.name_et, NAME);
        type(register, R.id.sfz_et, ID);
        type(register, R.id.yhk_et, "6222020000000000001");
        type(register, R.id.phone_et, ACCOUNT);
        register.findViewById(R.id.tv_register).performClick();
        assertEquals("请阅读并同意《平安银行服务协议》《代收付服务协议》", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.cb_default_tv).performClick();
        register.findViewById(R.id.cb_default_tv2).performClick();
        again();
        register.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.send_yzm_tv).performClick();
        waitFor(() -> server.smsCodes.containsKey(ACCOUNT));
        type(register, R.id.yzm_et, server.smsCodes.get(ACCOUNT));
        again();
        register.findViewById(R.id.tv_register).performClick();
        Activity transfer = next(register);
        assertEquals(AuthenticationLoginActivity.class, transfer.getClass());
        assertEquals("registered", server.shopme.user(ACCOUNT).getAsJsonObject("bank_account").get("status").getAsString());
        assertEquals("手机号码：" + ACCOUNT, text(transfer, R.id.phone_tv));
        transfer.findViewById(R.id.send_yzm_tv).performClick();
        waitFor(() -> server.smsCodes.containsKey(ACCOUNT));
        transfer.findViewById(R.id.cb_default_tv).performClick();
        type(transfer, R.id.yzm_et, server.smsCodes.get(ACCOUNT));
        transfer.findViewById(R.id.tv_login).performClick();
        waitFor(transfer::isFinishing);
        assertEquals("转入验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("verified", server.shopme.user(ACCOUNT).getAsJsonObject("bank_account").get("status").getAsString());
    }

    /** Lets the Me page reload the profile, as coming back to it does. */
    void backToMe() throws Exception {
        store.pause().resume();
        for (int i = 0; i < 20; i++) {
            settle();
        }
    }

    @Test
    public void applyingForAStoreThenItsStatusScreensWaitingApprovedRejectedAndDisabled() throws Exception {
        server.shop.seed.getAsJsonObject("configs").addProperty("is_close_shop_in", 0);
        Activity shop = me();
        Activity choose = meScreen(shop, R.id.ll_dp);
        assertEquals(StoreDetailActivity.class, choose.getClass());
        choose.findViewById(R.id.rl_gr).performClick();
        Activity form = next(choose);
        assertEquals(PersonRequireActivity.class, form.getClass());
        assertEquals("个人入驻", text(form, R.id.tv_title_text));
        type(form, R.id.et_content1, "张三的小店");
        type(form, R.id.et_content2, NAME);
        type(form, R.id.et_content3, ACCOUNT);
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请阅读并同意《商家入驻协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_register_check_box)).setChecked(true);
        settle();
        form.findViewById(R.id.tv_submit).performClick();
        Activity checking = next(form);
        assertEquals(ShopCheckingActivity.class, checking.getClass());
        assertEquals("1", server.shopme.user(ACCOUNT).get("seller_status").getAsString());
        assertEquals("张三的小店", server.shopme.user(ACCOUNT).getAsJsonObject("store").get("shop_name").getAsString());

        backToMe();
        assertEquals(ShopCheckingActivity.class, meScreen(shop, R.id.ll_dp).getClass());
        server.shopme.user(ACCOUNT).addProperty("seller_status", "2");
        backToMe();
        assertEquals(ShopCheckSuccessActivity.class, meScreen(shop, R.id.ll_dp).getClass());
        server.shopme.user(ACCOUNT).addProperty("seller_status", "3");
        backToMe();
        Activity rejected = meScreen(shop, R.id.ll_dp);
        assertEquals(ShopCheckFailActivity.class, rejected.getClass());
        assertEquals("审核失败", text(rejected, R.id.tv_fail_reason));
        rejected.findViewById(R.id.btn_sure).performClick();
        assertEquals(StoreDetailActivity.class, next(rejected).getClass());
        server.shopme.user(ACCOUNT).addProperty("seller_status", "4");
        backToMe();
        ((View) shop.findViewById(R.id.ll_dp).getParent()).findViewById(R.id.ll_dp).performClick();
        assertEquals("已禁用！请与管理员联系", ShadowToast.getTextOfLatestToast());
    }
}
