package com.fentavel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chinaums.opensdk.net.UmsConnection;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.SplashActivity;
import com.fentavel.app.utils.SpUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.fentavel.app.net.RetrofitHelper;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.net.Constant;
import com.fentavel.app.net.UrlConstant;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.gdt.GdtAdManager;
import com.solsarex.yhdad.ks.KsAdManager;
import com.solsarex.yhdad.tt.TTADManager;
import com.solsarex.yhdad.tt.TTAdManagerHolder;
import com.solsarex.yhdad.utils.ADConstants;
import com.solsarex.yhdad.utils.AdBean;
import com.solsarex.yhdad.utils.Utils;
import com.solsarex.yhdad.zk.ZkMananger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the stand-in server, with the helpers that follow it from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    static final String ACCOUNT = "13800000000";

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        UrlConstant.URL_MAIN_BASE = UrlConstant.BaseUrl = UrlConstant.URL_SMRZ_BASE = server.url();
        UmsConnection.FACE_SERVER_URL = server.url();
        RetrofitHelper.BASE_URL = server.url();
        UrlConstant.URL_LINE_1 = server.url() + "line1/";
        UrlConstant.URL_LINE_2 = server.url() + "line2/";
        UrlConstant.URL_LINE_3 = server.url() + "line3/";
        UrlConstant.URL_LINE_4 = server.url() + "line4/";
        UrlConstant.URL_LINE_5 = server.url() + "line5/";
        Constant.BASE_URL_58 = server.url();
        MyApplication.UPLOAD_HOST = server.url() + "qiniu/upload";
        ADConstants.HTTP_HOST = server.url();
        restartAdModule();
        RuntimeEnvironment.getApplication();
    }

    /** The ad module keeps its state in static fields: a start of the app begins them as a new process does. */
    static void restartAdModule() throws ReflectiveOperationException {
        for (Field field : ADManager.class.getDeclaredFields()) {
            if (field.getName().startsWith("lastClickTime")) {
                set(ADManager.class, field.getName(), 0L);
            }
        }
        set(ADManager.class, "instances", null);
        set(ADManager.class, "adBean", new AdBean());
        set(ADManager.class, "isGetConfigFinish", false);
        set(TTADManager.class, "instances", null);
        set(TTAdManagerHolder.class, "sInit", false);
        set(TTAdSdk.class, "adManager", null);
        set(Utils.class, "TTInitFinished", false);
        set(Utils.class, "TXInitFinished", false);
        set(GdtAdManager.class, "instances", null);
        set(GdtAdManager.class, "isGDTInitStatus", false);
        set(KsAdManager.class, "instance", null);
        set(KsAdManager.class, "isksInited", false);
        set(ZkMananger.class, "instance", null);
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Activity launch() {
        return launch(SplashActivity.class);
    }

    static Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Waits, as the user does, until the screen opens another one, and opens it. */
    static Activity next(Activity from) throws Exception {
        waitAsAUser(() -> shadowOf(from).peekNextStartedActivity() != null, from.getClass().getSimpleName() + " opened no screen");
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen finishes and hands its result to the screen that opened it; returns the result. */
    static Intent back(Activity screen, Activity caller) throws Exception {
        waitAsAUser(screen::isFinishing, screen.getClass().getSimpleName() + " did not finish");
        if (caller != null) {
            shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        return shadowOf(screen).getResultIntent();
    }

    /** Lets replies arrive and time pass, a second every ten rounds, until the user sees what they wait for. */
    private static void waitAsAUser(BooleanSupplier done, String failure) throws Exception {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 300) {
                throw new AssertionError(failure);
            }
            settle();
            if (i % 10 == 9) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
        }
    }

    /** Passes the face SDK's liveness from its guide screen and hands the guide's result to the caller. */
    static Intent liveness(Activity guide, Activity caller) throws Exception {
        guide.findViewById(R.id.btn_photo).performClick();
        back(next(guide), guide);
        return back(guide, caller);
    }

    Activity loggedInHome() {
        server.users.get(ACCOUNT).token = "demo-token";
        SpUtils.setToken("demo-token");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    Activity logInToHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, ACCOUNT);
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.tv_but).performClick();
        Activity home = next(login);
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** Lets server replies arrive and the main thread handle them. */
    static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, as the user does, until the screen shows what the condition looks for. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 600) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            settle();
        }
    }

    /** Taps the home screen's entry with this text and opens the screen it starts. */
    static Activity open(Activity home, String entry) throws Exception {
        ViewGroup entries = home.findViewById(R.id.ll_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entry.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                entries.getChildAt(i).performClick();
                return next(home);
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }
    static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }
    static void click(View root, String text) {
        View view = find(root, text);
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
    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 3000);
        return list;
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
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
