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

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.ConfirmOrderActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
public abstract class ShopTest extends AppTest {

    Activity shop() throws Exception {
        Activity home = logInToHome();
        click(home, "商城");
        Activity store = next(home);
        for (int i = 0; i < 100 && !ShareUtil.getInstance().get("user_token").equals("Bearer " + server.users.get(ACCOUNT).shopToken); i++) {
            settle();
        }
        settle();
        return store;
    }

    static void until(BooleanSupplier condition) throws Exception {
        waitFor(condition);
    }

    static Activity detail(Class<? extends Activity> screen, String productId) throws Exception {
        Intent intent = new Intent().putExtra("from", "gc").putExtra("product_id", productId).putExtra("mall_type", "default");
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        until(() -> ((TextView) detail.findViewById(R.id.tv_commodity_info_title)).length() > 0);
        return detail;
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

}
