package com.fentavel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.OrderActivity;
import com.fentavel.app.activity.ShippingAddressActivity;
import com.fentavel.app.bbsc.activity.AttentionActivity;
import com.fentavel.app.bbsc.activity.CollectActivity;
import com.fentavel.app.bbsc.activity.HelpCenterActivity;
import com.fentavel.app.bbsc.activity.MessageCenterActivity;
import com.fentavel.app.bbsc.activity.MyEarningsActivity;
import com.fentavel.app.bbsc.activity.MyFootprintActivity;
import com.fentavel.app.bbsc.activity.RechargeWebActivity;
import com.fentavel.app.bbsc.sh.activity.RefundOrAfterSaleActivity;
import com.meiko.banner.banner.HBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h2000dp")
public class ShopAccountJobsTest extends AppTest {

    static final String ACCOUNT = "13800000000";

    /** Logs in, opens the shop and its Me tab, and waits for the profile. */
    Activity me() throws Exception {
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
        store.findViewById(R.id.rb_4_storemain).performClick();
        TextView name = store.findViewById(R.id.tv_name);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            settle();
        }
        settle();
        return store;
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
        assertEquals(Arrays.asList("1", "1", "1", "1", "1"), Arrays.asList(text(store, R.id.re_order_daifukuan), text(store, R.id.re_order_daifahuo),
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
}
