package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fentavel.app.activity.ForgetPwdFirstActivity;
import com.fentavel.app.activity.ForgetPwdSecondActivity;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.LoginPwdAcitvity;
import com.fentavel.app.activity.RegisterActivity;
import com.fentavel.app.activity.SettingActivity;
import com.fentavel.app.activity.SwitchLinsActivity;
import com.fentavel.app.activity.UpdateNameActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTest {

    private static final String DEMO = "13800000000";

    @Test
    public void registerFromLogInReachesHomeLoggedIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        fillRegister(register, "123456", "FT0001");
        type(register, R.id.et_code, server.smsCodes.get("13900000001"));
        register.findViewById(R.id.btn_geetest).performClick();
        waitFor(() -> text(register.findViewById(R.id.btn_geetest)).contains("验证成功"));
        register.findViewById(R.id.tv_but).performClick();
        assertEquals(HomeActivity.class, next(register).getClass());
        StandInServer.User user = server.users.get("13900000001");
        assertEquals("123456", user.password);
        assertEquals(user.token, SpUtils.getToken());
        Activity fans = open(loggedInHome(), "我的团队");
        waitFor(() -> list(fans.getWindow().getDecorView(), R.id.mRecyclerView).findViewById(R.id.tv_name) != null);
        assertEquals("13900000001", text(list(fans.getWindow().getDecorView(), R.id.mRecyclerView).getChildAt(0).findViewById(R.id.tv_name)));
    }

    @Test
    public void registerRefusesEmptyFieldsDifferentPasswordsAndAWrongCode() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_but).performClick();
        settle();
        assertNull(shadowOf(register).getNextStartedActivity());
        fillRegister(register, "654321", "");
        register.findViewById(R.id.tv_but).performClick();
        assertEquals(Utils.getString(R.string.string_liangci_mima_buyizhi), ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_again, "123456");
        type(register, R.id.et_code, server.smsCodes.get("13900000001") + "0");
        clickAndWaitForToast(register, R.id.tv_but, "验证码错误");
        assertFalse(server.users.containsKey("13900000001"));
    }

    @Test
    public void forgottenPasswordInTwoStepsThenLogInWithTheNewOne() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        Activity first = next(login);
        assertEquals(ForgetPwdFirstActivity.class, first.getClass());
        type(first, R.id.et_account, DEMO);
        first.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.smsCodes.containsKey(DEMO));
        type(first, R.id.et_code, server.smsCodes.get(DEMO));
        first.findViewById(R.id.tv_but).performClick();
        Activity second = next(first);
        assertEquals(ForgetPwdSecondActivity.class, second.getClass());
        type(second, R.id.et_pwd, "888888");
        type(second, R.id.et_again, "888888");
        second.findViewById(R.id.tv_but).performClick();
        waitFor(second::isFinishing);
        assertEquals("888888", server.users.get(DEMO).password);
        logIn("123456");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, next(logIn("888888")).getClass());
    }

    @Test
    public void forgottenPasswordRefusesAWrongCodeAndDifferentPasswords() throws Exception {
        Activity first = Robolectric.buildActivity(ForgetPwdFirstActivity.class).setup().get();
        type(first, R.id.et_account, DEMO);
        type(first, R.id.et_code, "000000");
        clickAndWaitForToast(first, R.id.tv_but, "验证码错误");
        assertNull(shadowOf(first).getNextStartedActivity());
        Activity second = Robolectric.buildActivity(ForgetPwdSecondActivity.class).setup().get();
        type(second, R.id.et_pwd, "888888");
        type(second, R.id.et_again, "999999");
        second.findViewById(R.id.tv_but).performClick();
        assertEquals(Utils.getString(R.string.string_liangci_mima_buyizhi), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.users.get(DEMO).password);
    }

    @Test
    public void setTheLogInAndThePaymentPasswordWithAnSmsCode() throws Exception {
        Activity home = home();
        Activity screen = open(home, "登录密码");
        Dialog verify = passwordsAndVerify(screen, "777777", "777777");
        verify.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.smsCodes.containsKey(DEMO));
        assertTrue(verify.isShowing());
        ((TextView) verify.findViewById(R.id.et_mobile_code)).setText(server.smsCodes.get(DEMO));
        verify.findViewById(R.id.tv_but).performClick();
        assertEquals(LoginActivity.class, next(screen).getClass());
        assertEquals("777777", server.users.get(DEMO).password);

        screen = open(home, "资金密码");
        verify = passwordsAndVerify(screen, "135790", "135790");
        verify.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.smsCodes.containsKey(DEMO));
        ((TextView) verify.findViewById(R.id.et_mobile_code)).setText(server.smsCodes.get(DEMO));
        verify.findViewById(R.id.tv_but).performClick();
        waitFor(screen::isFinishing);
        assertEquals("135790", server.users.get(DEMO).paymentPassword);
        assertEquals(1, MyApplication.isSetPay);
    }

    @Test
    public void setPasswordRefusesEmptyFieldsDifferentPasswordsAndAWrongCode() throws Exception {
        Activity screen = open(home(), "资金密码");
        screen.findViewById(R.id.tv_but).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Dialog verify = passwordsAndVerify(screen, "135790", "135791");
        ((TextView) verify.findViewById(R.id.et_mobile_code)).setText("000000");
        clickAndWaitForToast(verify.findViewById(R.id.tv_but), "两次密码不一致");
        verify = passwordsAndVerify(screen, "135790", "135790");
        ((TextView) verify.findViewById(R.id.et_mobile_code)).setText("000000");
        clickAndWaitForToast(verify.findViewById(R.id.tv_but), "验证码错误");
        assertEquals("", server.users.get(DEMO).paymentPassword);
    }

    @Test
    public void switchTheLineMarksItAndTheNextRequestUsesIt() throws Exception {
        Activity settings = open(home(), "设置");
        settings.findViewById(R.id.ll_lins).performClick();
        Activity lines = next(settings);
        assertEquals(SwitchLinsActivity.class, lines.getClass());
        assertEquals(R.drawable.shape_f8cfce_px15, background(lines, R.id.tv_1));
        lines.findViewById(R.id.tv_3).performClick();
        assertTrue(lines.isFinishing());
        settings.findViewById(R.id.ll_lins).performClick();
        lines = next(settings);
        assertEquals(R.drawable.shape_f5f5f5_px15, background(lines, R.id.tv_1));
        assertEquals(R.drawable.shape_f8cfce_px15, background(lines, R.id.tv_3));
        settings.findViewById(R.id.tv_but).performClick();
        assertEquals(LoginActivity.class, next(settings).getClass());
        assertEquals("line3", server.lastLine);
    }

    @Test
    public void settingsShowTheVersionClearTheCacheShowTheAgreementAndLogOut() throws Exception {
        SpUtils.setFirst(true);
        Activity settings = open(home(), "设置");
        assertEquals("1.0.0", text(settings.findViewById(R.id.tv_version)));
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.ll_chach).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(settings.findViewById(R.id.tv_chach)).length() > 0);
        assertFalse(cached.exists());
        assertEquals("0B", text(settings.findViewById(R.id.tv_chach)));
        settings.findViewById(R.id.ll_rule).performClick();
        assertEquals("用户协议及隐私条款", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
        settings.findViewById(R.id.tv_but).performClick();
        assertEquals(LoginActivity.class, next(settings).getClass());
        assertNull(server.users.get(DEMO).token);
        assertEquals("", SpUtils.getToken());
        assertEquals(LoginActivity.class, next(launch()).getClass());
    }

    @Test
    public void editTheNicknameAndTheSignature() throws Exception {
        Activity home = home();
        Activity screen = open(home, "昵称");
        assertEquals("设置昵称", text(screen.findViewById(R.id.tv_title)));
        type(screen, R.id.et_invite, "小红");
        screen.findViewById(R.id.tv_but).performClick();
        waitFor(screen::isFinishing);
        assertEquals("小红", server.users.get(DEMO).nickname);
        screen = open(home, "签名");
        assertEquals("设置签名", text(screen.findViewById(R.id.tv_title)));
        type(screen, R.id.et_invite, "每天进步一点");
        screen.findViewById(R.id.tv_but).performClick();
        waitFor(screen::isFinishing);
        assertEquals("每天进步一点", server.users.get(DEMO).signature);
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        Activity screen = open(home(), "昵称");
        clickAndWaitForToast(screen, R.id.tv_but, "请输入昵称");
        assertFalse(screen.isFinishing());
        assertEquals("演示用户", server.users.get(DEMO).nickname);
    }

    private void fillRegister(Activity register, String again, String invite) throws Exception {
        type(register, R.id.et_account, "13900000001");
        type(register, R.id.et_pwd, "123456");
        type(register, R.id.et_again, again);
        type(register, R.id.et_invite, invite);
        register.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.smsCodes.containsKey("13900000001"));
    }

    private Activity logIn(String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, DEMO);
        type(login, R.id.et_pwd, password);
        clickAndWaitForToast(login, R.id.tv_but, null);
        return login;
    }

    private Activity home() {
        return loggedInHome();
    }

    private static Dialog passwordsAndVerify(Activity screen, String password, String again) {
        type(screen, R.id.et_name, password);
        type(screen, R.id.et_code, again);
        screen.findViewById(R.id.tv_but).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void clickAndWaitForToast(Activity screen, int id, String toast) throws Exception {
        clickAndWaitForToast(screen.findViewById(id), toast);
    }

    private static void clickAndWaitForToast(View view, String toast) throws Exception {
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private static int background(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
