package com.fentavel.app;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.WelcomeActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.google.gson.JsonObject;
import com.kwad.sdk.api.KsDrawAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.AdCallback;
import com.solsarex.yhdad.activity.FillVideoActivity;
import com.solsarex.yhdad.activity.ZySplashActivity;
import com.solsarex.yhdad.callback.ZYBannerCallback;
import com.solsarex.yhdad.callback.ZYRewardVideoCallback;
import com.solsarex.yhdad.callback.ZYSplashCallback;
import com.solsarex.yhdad.callback.ZyDialogCallback;
import com.solsarex.yhdad.callback.ZyDrawNativeAdCallback;
import com.solsarex.yhdad.callback.ZyNativeAdCallback;
import com.solsarex.yhdad.gdt.GdtAdManager;
import com.solsarex.yhdad.ks.KsAdManager;
import com.solsarex.yhdad.utils.AdBean;
import com.solsarex.yhdad.utils.SpUtils;
import com.solsarex.yhdad.utils.Utils;
import com.solsarex.yhdad.zk.view.ZyZkRewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdJobsTest extends AppTest {

    private static final String USER = "13800000000";
    private static final long REPEAT_GUARD = 3000;

    @Test
    public void appStartFetchesAndCachesTheConfigThenInitialisesEachSdk() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.adAppId, ADManager.getInstances().getsZyId());
        assertTrue(SpUtils.getValueFromSp(app, "zyAdList").contains("TT-KP-887000001"));
        assertEquals("5000001", ADManager.getInstances().getAdBean().getTtAppId());
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(GdtAdManager.isGDTInitStatus);
        assertTrue(KsAdManager.isksInited);
    }

    @Test
    public void appSplashShowsTheSplashAdThenMovesOn() throws Exception {
        Activity splash = launch();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container_layout)).getChildCount());
        assertEquals(WelcomeActivity.class, next(splash).getClass());
    }

    @Test
    public void appSplashMovesOnWhenItCannotShowAnAd() throws Exception {
        ADManager.getInstances().getAdBean().setKpPosPercent("ZK-100");
        Activity first = launch();
        Activity again = launch();
        assertEquals(0, ((ViewGroup) first.findViewById(R.id.container_layout)).getChildCount());
        assertEquals(WelcomeActivity.class, next(first).getClass());
        assertEquals(WelcomeActivity.class, next(again).getClass());
    }

    @Test
    public void moduleSplashScreenShowsTheSplashAdThenCloses() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Events events = new Events();
        ADManager.getInstances().showSplash(screen, events);
        Activity splash = next(screen);
        assertEquals(ZySplashActivity.class, splash.getClass());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.zy_splash_container)).getChildCount());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("load:TT", "show:TT", "timeOver:TT"), events);
    }

    @Test
    public void rewardVideoOnEachPlatformReportsTheReward() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (String platform : new String[]{"TT", "TX", "KS"}) {
            Thread.sleep(platform.equals("TT") ? 0 : REPEAT_GUARD);
            ADManager.getInstances().getAdBean().setJlPosPercent(platform + "-100");
            Events events = new Events();
            ADManager.getInstances().showRewardVideo(screen, USER, events);
            assertTrue(events.containsAll(Arrays.asList("complete:" + platform, "reward:" + platform)));
            assertEquals("close:" + platform, events.get(events.size() - 1));
        }
    }

    @Test
    public void zkRewardVideoPlaysTheServersAdAndReportsTheReward() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ADManager.getInstances().getAdBean().setJlPosPercent("ZK-100");
        Events events = new Events();
        ADManager.getInstances().showRewardVideo(screen, USER, events);
        Activity player = next(screen);
        assertEquals(ZyZkRewardActivity.class, player.getClass());
        assertEquals("https://cdn.zy-ad.example/zk/1.mp4", watch(player));
        assertEquals(Arrays.asList("show:ZK", "reward:ZK", "complete:ZK", "close:ZK"), events);
        for (int i = 0; i < 40 && server.zkEvents.size() < 2; i++) {
            settle();
        }
        assertEquals(2, server.zkEvents.size());
        for (Map<String, String> event : server.zkEvents) {
            assertEquals("zk-session-1", event.get("sessionId"));
            assertEquals(USER, event.get("userId"));
        }
    }

    @Test
    public void rewardThatFailsToLoadIsReportedThenFallsBackToTheFillVideo() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AdBean config = ADManager.getInstances().getAdBean();
        config.setJlPosPercent("TT-100");
        config.setTtRewardAdPos("unknown");
        config.setIsNeedRetry(0);
        Events failed = new Events();
        ADManager.getInstances().showRewardVideo(screen, USER, failed);
        assertEquals(Arrays.asList("error:TT:40006"), failed);

        Thread.sleep(REPEAT_GUARD);
        config.setIsNeedRetry(1);
        Events events = new Events();
        ADManager.getInstances().showRewardVideo(screen, USER, events);
        Activity player = next(screen);
        assertEquals(FillVideoActivity.class, player.getClass());
        assertTrue(watch(player).startsWith("https://cdn.zy-ad.example/fill/"));
        assertEquals(Arrays.asList("show:fillVideo", "reward:fillVideo", "complete:fillVideo", "close:fillVideo"), events);
        for (int i = 0; i < 40 && server.adErrors.size() < 2; i++) {
            settle();
        }
        assertEquals(2, server.adErrors.size());
        for (Map<String, String> report : server.adErrors) {
            assertEquals(Arrays.asList("TT", "JL", MyApplication.adAppId),
                    Arrays.asList(report.get("ad_from"), report.get("ad_type"), report.get("appid")));
        }
    }

    @Test
    public void interstitialBannerNativeAndDrawAdsReachTheCaller() {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FrameLayout banner = new FrameLayout(screen);
        FrameLayout feed = new FrameLayout(screen);
        Events events = new Events();
        ADManager.getInstances().showDialog(screen, events);
        ADManager.getInstances().addBanner(screen, banner, events);
        ADManager.getInstances().addNativeAd(screen, feed, events);
        ADManager.getInstances().getDrawNativeAD(screen, 3, events);
        assertEquals(Arrays.asList("show:KS", "close:KS", "show:TX", "show:TT", "loaded:TX:1"), events);
        assertEquals(1, banner.getChildCount());
        assertEquals(1, feed.getChildCount());
    }

    @Test
    public void drawFeedLoadsThePositionOfThePlatformItIsDrawnFor() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AdBean config = ADManager.getInstances().getAdBean();
        Events events = new Events();
        config.setDtxxlPosPercent("TX-100");
        ADManager.getInstances().getDrawNativeAD(screen, 1, events);
        assertTrue(ShadowLog.getLogsForTag("YHFGDTSDK").stream().anyMatch(log -> log.msg.endsWith("id = 4000000005")));
        config.setDtxxlPosPercent("KS-100");
        ADManager.getInstances().getDrawNativeAD(screen, 1, events);
        assertEquals(Arrays.asList("loaded:TX:1", "loaded:KS:1"), events);
        Field loaded = KsAdManager.class.getDeclaredField("drawNativedAdId");
        loaded.setAccessible(true);
        assertTrue(((String) loaded.get(KsAdManager.getInstance())).startsWith("9001005_"));
    }

    @Test
    public void platformIsDrawnByTheConfigsWeights() {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Integer> drawn = new HashMap<>();
        for (int i = 0; i < 2000; i++) {
            drawn.merge(Utils.getAdPlatformName(app, "JL"), 1, Integer::sum);
        }
        assertEquals(4, drawn.size());
        assertEquals(800, drawn.get("TT"), 100);
        assertEquals(600, drawn.get("TX"), 100);
        assertEquals(400, drawn.get("KS"), 100);
        assertEquals(200, drawn.get("ZK"), 100);
    }

    @Test
    public void emptyConfigLeavesNoPlatformAndTheSplashMovesOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server.seed.getAsJsonObject("ads").add("config", new JsonObject());
        restartAdModule();
        SpUtils.clearSp(app);
        assertEquals("failed 210", init(app));
        assertEquals("", SpUtils.getValueFromSp(app, "zyAdList"));
        Events events = new Events();
        ADManager.getInstances().showRewardVideo(Robolectric.buildActivity(LoginActivity.class).setup().get(), USER, events);
        assertEquals(Arrays.asList("error:ZYAD:7777"), events);
        assertEquals(WelcomeActivity.class, next(launch()).getClass());
    }

    @Test
    public void cachedConfigIsUsedWhenTheServerAnswersGarbage() throws Exception {
        server.route("api/adList", call -> "<html>502 Bad Gateway</html>");
        restartAdModule();
        assertEquals("success", init(RuntimeEnvironment.getApplication()));
        assertTrue(TTAdSdk.isInitSuccess());
        Activity splash = launch();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container_layout)).getChildCount());
        assertEquals(WelcomeActivity.class, next(splash).getClass());
    }

    /** Starts the ad module as MyApplication does, and tells how its init ended. */
    private static String init(Context app) {
        List<String> result = new CopyOnWriteArrayList<>();
        ADManager.getInstances().applicationInit(app, MyApplication.adAppId, new AdCallback() {
            @Override
            public void onSuccessd() {
                result.add("success");
            }

            @Override
            public void onFailed(int code, String message) {
                result.add("failed " + code);
            }
        });
        return String.join(",", result);
    }

    /** Plays the player screen's video to its end as the device would, then closes the screen; returns the video's URL. */
    private static String watch(Activity player) throws Exception {
        VideoView video = player.findViewById(R.id.zy_zk_vv);
        String url = shadowOf(video).getVideoURIString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(url);
        media.prepare();
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        shadowOf(video).getOnCompletionListener().onCompletion(media);
        View close = player.findViewById(R.id.zy_zk_btn_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(player.isFinishing());
        return url;
    }

    /** Records what the ad module reports to its caller, as "event:platform". */
    private static class Events extends CopyOnWriteArrayList<String> implements ZYSplashCallback, ZYRewardVideoCallback,
            ZyDialogCallback, ZYBannerCallback, ZyNativeAdCallback, ZyDrawNativeAdCallback {

        public void onError(String type, int code, String msg) {
            add("error:" + type + ":" + code);
        }

        public void onSplashAdLoad(String type) {
            add("load:" + type);
        }

        public void onAdShow(String type) {
            add("show:" + type);
        }

        public void onADShow(String type) {
            add("show:" + type);
        }

        public void onShow(String type) {
            add("show:" + type);
        }

        public void onTimeout(String type) {
            add("timeout:" + type);
        }

        public void onAdTimeOver(String type) {
            add("timeOver:" + type);
        }

        public void onAdSkip(String type) {
            add("skip:" + type);
        }

        public void onAdClicked(String type) {
            add("click:" + type);
        }

        public void onADClick(String type) {
            add("click:" + type);
        }

        public void onVideoComplete(String type) {
            add("complete:" + type);
        }

        public void onReward(String type) {
            add("reward:" + type);
        }

        public void onADClose(String type) {
            add("close:" + type);
        }

        public void onClosed(String type) {
            add("close:" + type);
        }

        public void onAdLoadedKS(List<KsDrawAd> ads) {
            add("loaded:KS:" + ads.size());
        }

        public void onADLoadedTT(String type, List<TTNativeExpressAd> ads) {
            add("loaded:" + type + ":" + ads.size());
        }

        public void onADLoadedTX(String type, List<NativeUnifiedADData> ads) {
            add("loaded:" + type + ":" + ads.size());
        }
    }
}
