package com.fentavel.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
