package com.fentavel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.AddAddressActivity;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.OrderActivity;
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
import com.fentavel.app.bbsc.sh.activity.RefundOrAfterSaleActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationLoginActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationRegisterActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationResultActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationSeleteActivity;
import com.fentavel.app.bbsc.smrz.BankAuthenticationActivity;
import com.fentavel.app.bbsc.smrz.ShuaLianAuthenticationActivity;
import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.melraro.adset.Const;
import com.meiko.banner.banner.HBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopAccountJobsTest extends ShopAccountTest {

    @Test
    public void theMePageShowsProfileCountsBadgesBannerAndMenuAndEachShortcutOpensItsScreen() throws Exception {
        Activity store = me();
        assertEquals("演示用户", text(store, R.id.tv_name));
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(text(store, R.id.tv_sc), text(store, R.id.tv_gz), text(store, R.id.tv_zj)));
        assertEquals(Arrays.asList("2", "1", "1", "1", "1"), Arrays.asList(text(store, R.id.re_order_daifukuan), text(store, R.id.re_order_daifahuo),
                text(store, R.id.re_order_daishouhuo), text(store, R.id.re_order_daipingjia), text(store, R.id.re_order_share)));
        View page = (View) store.findViewById(R.id.ll_dp).getParent();
        waitFor(() -> ((HBanner) page.findViewById(R.id.iv_banner)).getPages().size() > 0 && list(page.getRootView(), R.id.rv_menu).getChildCount() > 0);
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
        RechargeWebActivity recharge = Robolectric.buildActivity(RechargeWebActivity.class, web).setup().get();
        assertEquals("https://www.example.com/recharge", shadowOf((WebView) recharge.findViewById(R.id.my_web_view)).getLastLoadedUrl());

        // the shop is left while its answers are held back: they land on a destroyed Me page
        ActivityController<StoreMainActivtiy> left = Robolectric.buildActivity(StoreMainActivtiy.class, store.getIntent());
        synchronized (server) {
            left.setup();
            waitFor(() -> left.get().findViewById(R.id.civ_user_avatar) != null);
            left.pause().stop().destroy();
        }
        Thread.sleep(1000);
        settle();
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
            liveness(next(rec), rec);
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

    @Test
    public void shippingAddressesAreListedAddedAndOneChosenAsDefault() throws Exception {
        Activity shop = me();
        ((View) shop.findViewById(R.id.ll_dp).getParent()).findViewById(R.id.ll_dz).performClick();
        ActivityController<ShippingAddressActivity> controller = Robolectric.buildActivity(ShippingAddressActivity.class, opened(shop)).setup();
        Activity addresses = controller.get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list(addresses.getWindow().getDecorView(), R.id.recyclerView)).containsAll(Arrays.asList("张三", "默认地址")));
        addresses.findViewById(R.id.tv_add).performClick();
        Activity add = next(addresses);
        assertEquals(AddAddressActivity.class, add.getClass());
        type(add, R.id.et_name, "李四");
        add.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "请填写完整的收货信息".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.et_mobile, "13900000001");
        type(add, R.id.et_detail, "上海市浦东新区世纪大道2号");
        Thread.sleep(1100);
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View added = row(list(addresses.getWindow().getDecorView(), R.id.recyclerView), "李四");
        assertTrue(texts(added).containsAll(Arrays.asList("13900000001", "上海市浦东新区世纪大道2号", "设为默认")));
        tap(added, "设为默认");
        waitFor(() -> texts(row(list(addresses.getWindow().getDecorView(), R.id.recyclerView), "李四")).contains("默认地址"));
        assertTrue(texts(row(list(addresses.getWindow().getDecorView(), R.id.recyclerView), "张三")).contains("设为默认"));
        JsonArray saved = server.shop.seed.getAsJsonObject("addresses").getAsJsonArray(ACCOUNT);
        assertEquals(Arrays.asList("0", "1"), Arrays.asList(saved.get(0).getAsJsonObject().get("is_default").getAsString(), saved.get(1).getAsJsonObject().get("is_default").getAsString()));
    }
}
