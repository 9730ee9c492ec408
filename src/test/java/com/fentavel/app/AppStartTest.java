package com.fentavel.app;

import android.app.Activity;

import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.WelcomeActivity;
import com.fentavel.app.utils.SpUtils;
import com.melraro.adset.Const;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheGuideToLogIn() throws Exception {
        Activity welcome = next(launch());
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertFalse(Const.isRegistered);
        welcome.findViewById(R.id.tv_but).performClick();
        assertTrue(SpUtils.isFirst());
        assertEquals(LoginActivity.class, next(welcome).getClass());
    }

    @Test
    public void laterRunsGoToLogInOrWithATokenHome() throws Exception {
        SpUtils.setFirst(true);
        assertEquals(LoginActivity.class, next(launch()).getClass());
        SpUtils.setToken("token");
        assertEquals(HomeActivity.class, next(launch()).getClass());
    }

    @Test
    public void logInReachesHomeAndAWrongPasswordIsRefused() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "13800000000");
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.tv_but).performClick();
        for (int i = 0; i < 20 && shadowOf(login).getNextStartedActivity() == null; i++) {
            settle();
        }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getToken().isEmpty());
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.tv_but).performClick();
        assertEquals(HomeActivity.class, next(login).getClass());
        assertEquals(server.users.get("13800000000").token, SpUtils.getToken());
    }
}
