package com.fentavel.app;

import android.app.Activity;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.WelcomeActivity;
import com.fentavel.app.utils.SpUtils;
import com.melraro.adset.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesThroughTheGuideToLogIn() throws Exception {
        Activity welcome = AppStart.next(AppStart.launch());
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertFalse(Const.isRegistered);
        welcome.findViewById(R.id.tv_but).performClick();
        assertTrue(SpUtils.isFirst());
        assertEquals(LoginActivity.class, AppStart.next(welcome).getClass());
    }

    @Test
    public void laterRunsGoToLogInOrWithATokenHome() throws Exception {
        SpUtils.setFirst(true);
        assertEquals(LoginActivity.class, AppStart.next(AppStart.launch()).getClass());
        SpUtils.setToken("token");
        assertEquals(HomeActivity.class, AppStart.next(AppStart.launch()).getClass());
    }
}
