package com.fentavel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.OrderActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's account side against the stand-in: log in, open the shop's Me tab and follow its screens.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class ShopAccountTest extends AppTest {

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
        Activity home = logInToHome();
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

    static Intent opened(Activity from) throws InterruptedException {
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " opened no screen", intent != null);
        return intent;
    }

    /** Opens my orders from the Me page's shortcut and waits for the shown tab's list. */
    Activity orders(Activity store, int shortcut) throws Exception {
        Activity orders = meScreen(store, shortcut);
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

    ShopRoutes.Order order(String no) {
        return server.shopme.order(no);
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

    /** Lets the Me page reload the profile, as coming back to it does. */
    void backToMe() throws Exception {
        store.pause().resume();
        for (int i = 0; i < 20; i++) {
            settle();
        }
    }
}
