package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.BindBankActivity;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.TiXianActivity1;
import com.fentavel.app.activity.TiXianSafeActivity;
import com.fentavel.app.activity.UserFrameActivity;
import com.fentavel.app.activity.WebViewActivity;
import com.fentavel.app.model.AssetListModel;
import com.fentavel.app.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import standin.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends ShopAccountTest {

    private Activity home;
    private WalletRoutes.Wallet wallet;

    @Before
    public void logIn() {
        wallet = server.wallet.wallet(ACCOUNT);
        home = loggedInHome();
    }

    @Test
    public void fundFlowOfEachCoinLoadsMore() throws Exception {
        Activity screen = open(R.string.string_wallet_zijin_mingxi);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        List<?> rows = scrollToEnd(list);
        assertEquals(12, rows.size());
        assertEquals("邀请奖励", ((AssetListModel.DataBeanX.ListBean.DataBean) rows.get(11)).type_text);

        screen.findViewById(R.id.rb_2).performClick();
        waitFor(() -> rows(list).size() == 3);
        assertEquals("充值", text(list.getChildAt(0), R.id.tv_type));
        assertEquals("100.00", text(list.getChildAt(0), R.id.tv_price));
    }

    @Test
    public void pointsFlowLoadsMore() throws Exception {
        Activity screen = open(R.string.string_wallet_jifen_mingxi);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        List<?> rows = scrollToEnd(list);
        assertEquals(12, rows.size());
        assertEquals("25", ((AssetListModel.DataBeanX.ListBean.DataBean) rows.get(11)).money);
    }

    @Test
    public void withdrawVerifiesBindsABankCardAndTakesTheFee() throws Exception {
        Activity tiXian = open(R.string.string_wallet_tixian);
        tiXian.findViewById(R.id.ll_1).performClick();
        tiXian.findViewById(R.id.tv_but).performClick();
        Activity safe = next(tiXian);
        assertEquals(TiXianSafeActivity.class, safe.getClass());
        waitFor(() -> server.smsCodes.containsKey(ACCOUNT));
        type(safe, R.id.et_pwd, server.smsCodes.get(ACCOUNT));
        safe.findViewById(R.id.tv_but).performClick();

        Activity bind = next(safe);
        assertEquals(BindBankActivity.class, bind.getClass());
        type(bind, R.id.et_name, "张三");
        type(bind, R.id.et_bank, "招商银行");
        type(bind, R.id.et_code, "6225880000000000");
        bind.findViewById(R.id.tv_but).performClick();
        Activity form = next(bind);
        assertEquals(TiXianActivity1.class, form.getClass());
        assertEquals("招商银行", wallet.accounts.get(3).bankname);
        waitFor(() -> "张三".equals(text(form, R.id.tv_name)));
        assertEquals("6225880000000000", text(form, R.id.tv_num));

        type(form, R.id.et_code, "50");
        assertEquals("实际到账: 47.50  手续费: 5%  最小提现: 10", text(form, R.id.tv_desc));
        verifyAndWithdraw(form, true);
        waitFor(form::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("70.00"), wallet.balance(2));
        assertEquals(new BigDecimal("47.50"), wallet.withdrawals.get(0).net);
        assertEquals("-50.00", wallet.flows(2).get(0).money);
    }

    @Test
    public void withdrawRefusesAmountsOverTheBalanceOrUnderTheMinimumAndAWrongCode() throws Exception {
        WalletRoutes.Account account = new WalletRoutes.Account();
        account.account_id = "9";
        account.type = 1;
        account.name = "张三";
        account.account = "zhangsan@example.com";
        wallet.accounts.put(1, account);
        Activity tiXian = open(R.string.string_wallet_tixian);
        tiXian.findViewById(R.id.tv_but).performClick();
        Activity form = next(tiXian);
        assertEquals(TiXianActivity1.class, form.getClass());
        waitFor(() -> "zhangsan@example.com".equals(text(form, R.id.tv_num)));

        type(form, R.id.et_code, "500");
        verifyAndWithdraw(form, true);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_code, "5");
        verifyAndWithdraw(form, true);
        waitFor(() -> "最小提现金额为10".equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_code, "50");
        verifyAndWithdraw(form, false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(new BigDecimal("120.00"), wallet.balance(2));
        assertTrue(wallet.withdrawals.isEmpty());
    }

    @Test
    public void topUpOpensTheRechargePageFromTheServersAnswer() throws Exception {
        Activity screen = open(R.string.string_wallet_chongzhi);
        screen.findViewById(R.id.tv_2).performClick();
        assertEquals("50", text(screen, R.id.tv_price));
        screen.findViewById(R.id.tv_but).performClick();
        Activity page = next(screen);
        assertEquals(WebViewActivity.class, page.getClass());
        WalletRoutes.Recharge recharge = wallet.recharges.get(0);
        assertEquals(new BigDecimal("50"), recharge.num);
        assertFalse(recharge.paid);
        String html = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(recharge.no) && html.contains("50.00 元"));
        assertEquals(new BigDecimal("120.00"), wallet.balance(2));
    }

    @Test
    public void meTopUpFromTheShopsMePageHandsTheServersPayRequestToThePlugIn() throws Exception {
        Activity screen = meScreen(me(), R.id.me_chongzhi);
        screen.findViewById(R.id.tv_3).performClick();
        assertEquals("100", text(screen, R.id.tv_price));
        payThroughThePlugIn(screen, "100.00", "10000");
    }

    @Test
    public void unionPayTopUpHandsTheServersPayRequestToThePlugIn() throws Exception {
        Activity screen = open(R.string.string_wallet_yinlian_chongzhi);
        type(screen, R.id.et_num, "30");
        assertEquals("30", text(screen, R.id.tv_price));
        payThroughThePlugIn(screen, "30.00", "3000");
    }

    @Test
    public void buyAFrameWithThePaymentPasswordThenSeeItAmongMyFrames() throws Exception {
        server.users.get(ACCOUNT).paymentPassword = "246810";
        Activity screen = open(R.string.string_wallet_touxiang_biankuang);
        RecyclerView list = screen.findViewById(R.id.mRecycleView);
        waitFor(() -> rows(list).size() == 4);
        child(list, "樱花边框").performClick();
        assertEquals("800 积分", text((View) screen.findViewById(R.id.tv_but).getParent(), R.id.tv_price));
        screen.findViewById(R.id.tv_but).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("246810");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("购买成功,是否立即使用?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_but).performClick();
        Activity mine = next(screen);
        assertEquals(UserFrameActivity.class, mine.getClass());
        RecyclerView owned = mine.findViewById(R.id.mRecycleView);
        waitFor(() -> rows(owned).size() == 1);
        assertEquals("樱花边框", text(owned.getChildAt(0), R.id.tv_name));
        assertEquals(new BigDecimal("2200"), wallet.balance(5));
    }

    @Test
    public void mValuesFromTheShopsMePagePerLevelAndEachLogTabWithItsOwnEntries() throws Exception {
        Activity screen = meScreen(me(), R.id.ll_me_m);
        ViewPager values = screen.findViewById(R.id.viewpager_value);
        String[][] shown = {{"13.1000", "21.1000"}, {"8.2500", "12.5000"}, {"1.7500", "2.2000"}, {"3.1000", "6.4000"}};
        for (int i = 0; i < shown.length; i++) {
            View page = fragment(values, i).getView();
            waitFor(() -> text(page, R.id.tv_ye1).length() > 0);
            assertEquals(shown[i][0], text(page, R.id.tv_ye1));
            assertEquals(shown[i][1], text(page, R.id.tv_tx1));
        }
        ViewPager logs = screen.findViewById(R.id.viewpager_m);
        String[] remarks = {"现金M值奖励", "积分M值奖励", "区域服务商现金M值", "区域服务商积分M值", "城市服务商现金M值", "城市服务商积分M值"};
        for (int i = 0; i < remarks.length; i++) {
            RecyclerView list = fragment(logs, i).getView().findViewById(R.id.recy_wallet_look);
            waitFor(() -> list.getChildCount() == 2);
            assertEquals(remarks[i], text(list.getChildAt(0), R.id.tv_remark));
        }
    }

    private Activity open(int entry) throws Exception {
        return open(home, home.getString(entry));
    }

    private void payThroughThePlugIn(Activity screen, String amount, String cents) throws Exception {
        screen.findViewById(R.id.tv_but).performClick();
        waitFor(screen::isFinishing);
        WalletRoutes.Recharge recharge = wallet.recharges.get(0);
        assertEquals(new BigDecimal(amount), recharge.num);
        assertFalse(recharge.paid);
        String plugIn = ShadowLog.getLogsForTag("UnifyPayPlugin").get(0).msg;
        assertTrue(plugIn.contains("payChannel=04") && plugIn.contains(recharge.no) && plugIn.contains("\"totalAmount\":\"" + cents + "\""));
        assertEquals(new BigDecimal("120.00"), wallet.balance(2));
    }

    private void verifyAndWithdraw(Activity form, boolean rightCode) throws Exception {
        server.smsCodes.remove(ACCOUNT);
        form.findViewById(R.id.tv_but).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.smsCodes.containsKey(ACCOUNT));
        ((EditText) dialog.findViewById(R.id.et_mobile_code)).setText(rightCode ? server.smsCodes.get(ACCOUNT) : "000000");
        dialog.findViewById(R.id.tv_but).performClick();
    }

    private static View child(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Fragment fragment(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static List<?> rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<?> scrollToEnd(RecyclerView list) throws Exception {
        waitFor(() -> !rows(list).isEmpty());
        for (int size = 0; size != rows(list).size(); ) {
            size = rows(list).size();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < 10; i++) {
                settle();
            }
        }
        return rows(list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

}
