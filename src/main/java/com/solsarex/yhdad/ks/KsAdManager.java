/*
 * Drives the KsAdSDK ad library through a single shared manager. It loads and shows reward videos,
 * splash screens, feed ads, interstitials and draw ads. initSdk configures the SDK, and each
 * public load method then follows the same path. It turns the caller's numeric id into a KsScene
 * and stamps a tracking id built from that id and the current time. It then requests ads
 * asynchronously from the SDK load manager. On failure it posts an error report to
 * ADConstants.HTTP_HOST plus "api/error" and forwards the code to the caller's callback. On
 * success it keeps the first ad in a static field and either shows it or, for draw ads, hands the
 * raw list to the caller. The loaded ads and the per-kind tracking ids are shared fields that each
 * new call overwrites.
 */
package com.solsarex.yhdad.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.callback.ZYRewardVideoCallback;
import com.solsarex.yhdad.callback.ZYSplashCallback;
import com.solsarex.yhdad.callback.ZyDialogCallback;
import com.solsarex.yhdad.callback.ZyDrawNativeAdCallback;
import com.solsarex.yhdad.callback.ZyHttpCallback;
import com.solsarex.yhdad.callback.ZyNativeAdCallback;
import com.solsarex.yhdad.utils.ADConstants;
import com.solsarex.yhdad.utils.HttpUtils;
import com.solsarex.yhdad.utils.Utils;

import java.util.List;

import org.json.JSONObject;

/**
 * Lazy singleton. Every ad is delivered through SDK listener callbacks, so results arrive
 * asynchronously after the public method has already returned.
 */
public class KsAdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static KsAdManager instance;
    //激励视频广告
    private static KsRewardVideoAd ksRewardVideoAd;
    //开屏广告
    private static KsSplashScreenAd mKsSplashScreenAd;
    //信息流广告
    private static KsFeedAd ksFeedAd;
    //插屏广告
    private static KsInterstitialAd mKsInterstitialAd;
    /**
     * Holds the boolean returned by KsAdSDK.init. The load methods here never check it, so calling
     * them before initSdk is left to the SDK to handle.
     */
    public static boolean isksInited;
    /**
     * Tracking ids are rebuilt on every call of the matching method. Error listeners read the
     * field only when they fire, so overlapping calls report whichever id the latest call stored.
     */
    private String rewardAdId;
    private String splashAdId;
    private String nativedAdId;
    private String dialogAdId;
    private String drawNativedAdId;


    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private KsAdManager() {

    }

    public static KsAdManager getInstance() {
        if (instance == null) {
            instance = new KsAdManager();
        }
        return instance;
    }

    /**
     * 初始化快手sdk
     */

    public void initSdk(Context context, String appId, String appName) {
        // Builds the SdkConfig with notifications and debug mode switched on, and records whether
        // initialisation succeeded.
        isksInited = KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .showNotification(true)
                .debug(true)
                .build());
        Log.e("ZYAD_TAG", "isksInited = " +isksInited);
    }

    /**
     * 快手 加载激励视频
     */
    public void showReward(Activity activity,String adId,String userId,String extraData,
                            ZYRewardVideoCallback callback){
        // Long.valueOf throws NumberFormatException for a non-numeric id such as "abc". This
        // happens before the tracking id is set and before any callback runs, so the caller sees
        // an exception rather than onError.
        KsScene scene = new KsScene.Builder(Long.valueOf(adId))
       .build();
        // The tracking id pairs the ad id with the current time in milliseconds, so repeated
        // requests for the same position get distinct ids in error reports.
        rewardAdId = Utils.createAdId(adId,String.valueOf(System.currentTimeMillis()));
        // The load is asynchronous, and each result arrives through one of the three listener
        // methods below.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("ZYAD_TAG", "KSreward error code = " + code +" msg = " +msg);
                // Error reports tag the network as "KS" and the ad kind with a short code ("JL"
                // here). The other load methods use "KP", "NATIVE", "CP" and "DTXXL" for their
                // kinds.
                String httpParamsError = HttpUtils.getHttpParamsError(rewardAdId, "KS", "JL", "onError code = " +code +" msg = " +msg);
                // The report is sent in the background, and its outcome is only logged. It never
                // reaches the caller's callback.
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject json) {
                        Log.e("ZYAD_TAG", "showReward sendError onSuccessed = " +json.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("ZYAD_TAG", "showReward sendError onFailed code = " +code +" msg = " +msg);
                    }
                });
                // The retry flag comes from ADManager's ad bean. A value of 1 sends the user to
                // ADManager's fill video activity under the same tracking id. Any other value,
                // such as 0, reports the error to the caller.
                int isNeedRetry = ADManager.getInstances().getAdBean().getIsNeedRetry();
                // Clearing the stored ad means a later showKsReward call cannot play an ad from an
                // earlier successful load.
                ksRewardVideoAd =null;
                if (1!=isNeedRetry){
                    callback.onError("KS",code,msg);
                }else{
                    ADManager.getInstances().showFillVideoActivity(activity,rewardAdId);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.e("ZYAD_TAG", "KSreward onRequestResult adResult = " +adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Only the first ad in the list is used. An empty list reports code 5555 to the
                // caller.
                if (!list.isEmpty()) {
                    ksRewardVideoAd = list.get(0);
                    showKsReward(activity,callback);
                }else{
                    callback.onError("KS",5555,"has no reward");
                }
            }
        });
    }

    /**
     * Fails with code 5577 when no ad is stored, and with code 5566 when the SDK says the ad is
     * not enabled. Otherwise it attaches the listener and then plays the ad.
     */
    private void showKsReward(Activity activity, ZYRewardVideoCallback callback) {
        if (ksRewardVideoAd == null){
            callback.onError("KS",5577,"ksRewardVideoAd is null");
            return;
        }
        if (ksRewardVideoAd.isAdEnable()){
            // Maps SDK events onto the caller's callback. Click, dismiss, play error, play end and
            // reward verification are forwarded. Skip, start and step verification are only
            // logged.
            ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    callback.onADClick("KS");
                    Log.e("ZYAD_TAG", "KSreward onAdClicked" );
                }

                @Override
                public void onPageDismiss() {
                    callback.onADClose("KS");
                    Log.e("ZYAD_TAG", "KSreward onPageDismiss" );
                }

                @Override
                public void onVideoPlayError(int code, int msg) {
                    Log.e("ZYAD_TAG", "KSonVideoPlayError error code = " + code +" msg = " +msg);
                    // The SDK gives the error detail as an int, so it is converted to a string to
                    // fit the callback's message parameter.
                    callback.onError("KS",code,String.valueOf(msg));

                }

                @Override
                public void onVideoPlayEnd() {
                    callback.onVideoComplete("KS");
                    Log.e("ZYAD_TAG", "KSreward onVideoPlayEnd" );
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    Log.e("ZYAD_TAG", "KSreward onVideoSkipToEnd" );
                }

                @Override
                public void onVideoPlayStart() {
                    Log.e("ZYAD_TAG", "KSreward onVideoPlayStart" );
                }

                @Override
                public void onRewardVerify() {
                    // Reward verification is the signal the caller receives through onReward,
                    // separate from onVideoComplete at play end.
                    callback.onReward("KS");
                    //视频看完后会执行这个逻辑
                    Log.e("ZYAD_TAG", "KSreward onRewardVerify cpm = " +ksRewardVideoAd.getECPM());
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    Log.e("ZYAD_TAG", "KSreward onRewardStepVerify" );
                }
            });
            // Shows the ad with no custom play config.
            ksRewardVideoAd.showRewardVideoAd(activity,null);
        }else{
            callback.onError("KS",5566,"reward is not enabled");
        }
    }

    /**
     * 快手加载开屏广告
     */
    public void showSplash(Activity activity, ViewGroup container, String position, ZYSplashCallback callback) {
        // The splash scene turns off the mini window.
        KsScene scene = new KsScene.Builder(Long.valueOf(position))
                .needShowMiniWindow(false)
                .build();
        // Stored so the splash error listener can include it in its report.
        splashAdId = Utils.createAdId(position,String.valueOf(System.currentTimeMillis()));
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("ZYAD_TAG", "KSreward error code = " + code +" msg = " +msg);
                String httpParamsError = HttpUtils.getHttpParamsError(splashAdId, "KS", "KP", "onError code = " +code +" msg = " +msg);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject json) {
                        Log.e("ZYAD_TAG", "showReward sendError onSuccessed = " +json.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("ZYAD_TAG", "showReward sendError onFailed code = " +code +" msg = " +msg);
                    }
                });
                // The caller learns of the failure right after the report is queued, without
                // waiting for the HTTP result.
                callback.onError("KS",code,msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.e("ZYAD_TAG", "KSsplash onRequestResult adResult = " +adNumber);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                // The loaded splash ad is stored first because addSplashView reads it from the
                // shared field.
                mKsSplashScreenAd = ksSplashScreenAd;
                addSplashView(activity,container,callback);
            }
        });
    }

    /**
     * 快手开屏触达view
     */
    private void addSplashView(Activity activity, ViewGroup container, ZYSplashCallback callback){
        // If no splash ad is stored, nothing is added and no callback fires.
        if (mKsSplashScreenAd != null){
            View view = mKsSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.e("ZYAD_TAG", "KSsplash onAdClicked" );
                    callback.onAdClicked("KS");
                }

                @Override
                public void onAdShowError(int code, String msg) {
                    Log.e("ZYAD_TAG", "KSsplash onAdShowError" );
                    // A failure to show the ad reaches the caller as onError, just like a load
                    // failure.
                    callback.onError("KS",code,msg);
                }

                @Override
                public void onAdShowEnd() {
                    Log.e("ZYAD_TAG", "KSsplash onAdShowEnd" );
                    // The normal end of the splash display is reported to the caller as
                    // onAdTimeOver.
                    callback.onAdTimeOver("KS");
                }

                @Override
                public void onAdShowStart() {
                    //可获取ecpm
                    Log.e("ZYAD_TAG", "KSsplash onAdShowStart cpm = " +mKsSplashScreenAd.getECPM());
                }

                @Override
                public void onSkippedAd() {
                    Log.e("ZYAD_TAG", "KSsplash onSkippedAd" );
                    // A user skip is reported separately from the normal end, so the caller can
                    // tell the two cases apart.
                    callback.onAdSkip("KS");
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    Log.e("ZYAD_TAG", "KSsplash onDownloadTipsDialogShow" );
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    Log.e("ZYAD_TAG", "KSsplash onDownloadTipsDialogDismiss" );
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                    Log.e("ZYAD_TAG", "KSsplash onDownloadTipsDialogCancel" );
                }
            });
            // Clearing the container first leaves the splash view as its only child. It is then
            // sized to fill the container in both directions.
            container.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
        }
    }

    /**
     * 快手广告 加载信息流
     */
    public void addNativedAd(Activity activity,String adId,ViewGroup container,ZyNativeAdCallback callback){
        // Requests exactly one feed ad.
        KsScene scene = new KsScene.Builder(Long.valueOf(adId))
                .adNum(1) // 请求广告数量
                .build();
        nativedAdId = Utils.createAdId(adId,String.valueOf(System.currentTimeMillis()));
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("ZYAD_TAG", "natived 广告数据请求失败" + code + msg);
                // Unlike the other load methods, this one notifies the caller before the error
                // report is sent.
                callback.onError("KS",code,msg);
                String httpParamsError = HttpUtils.getHttpParamsError(nativedAdId, "KS", "NATIVE", "onError code = " +code +" msg = " +msg);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject json) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onSuccessed = " +json.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onFailed code = " +code +" msg = " +msg);
                    }
                });
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // A null or empty result reports code 5588 and stops, so ksFeedAd keeps whatever
                // ad it held before.
                if (list == null || list.isEmpty()) {
                    callback.onError("KS",5588,"natived 广告数据为空");
                    return;
                }
                // Only the first feed ad is kept and rendered.
                ksFeedAd = list.get(0);
                ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        // Clicks are only logged and are not forwarded to the callback.
                        Log.e("ZYAD_TAG", "natived 广告点击回调");
                    }

                    @Override
                    public void onAdShow() {
                        Log.e("ZYAD_TAG", "natived 广告曝光回调");
                        // The caller's onShow fires on the SDK's exposure event, not when the view
                        // is added.
                        callback.onShow("KS");
                    }

                    @Override
                    public void onDislikeClicked() {
                        // Choosing dislike is reported to the caller as onClosed.
                        callback.onClosed("KS");
                        Log.e("ZYAD_TAG", "natived 不喜欢回调");
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                        Log.e("ZYAD_TAG", "natived onDownloadTipsDialogShow" );
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        Log.e("ZYAD_TAG", "natived onDownloadTipsDialogDismiss" );
                    }
                });
                // The SDK renders the view for this activity.
                View feedView = ksFeedAd.getFeedView(activity);
                // 将view添加到需要的位置
                if (feedView != null&&feedView.getParent()==null) {
                    container.removeAllViews();
                    container.addView(feedView);
                }
            }
        });

    }


    /**
     * 快手广告 加载插屏
     */
    public void  showDialog(Activity activity,String adId,ZyDialogCallback callback){
        // Unlike the other scenes, this one sets no options beyond the ad id.
        KsScene scene = new KsScene.Builder(Long.valueOf(adId)).build();
        dialogAdId = Utils.createAdId(adId,String.valueOf(System.currentTimeMillis()));
        // Interstitial requests load and then show immediately, with no separate show call.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene,new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.e("ZYAD_TAG", "插屏广告请求失败" + code + msg);
                String httpParamsError = HttpUtils.getHttpParamsError(dialogAdId, "KS", "CP", "onError code = " +code +" msg = " +msg);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject json) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onSuccessed = " +json.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onFailed code = " +code +" msg = " +msg);
                    }
                });
                callback.onError("KS",code,msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.e("ZYAD_TAG", "插屏广告请求填充个数 " + adNumber);
            }

            // A null or empty list does nothing at all: no callback fires and no error report is
            // sent.
            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                if (list != null && list.size() > 0) {
                    mKsInterstitialAd = list.get(0);
                    Log.e("ZYAD_TAG", "插屏广告请求成功");
                    // The interstitial video plays with its sound turned off.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
                    showInterstitialAd(activity, config,callback);
                }

            }
        });
    }

    /**
     * Shows the stored interstitial, or reports code 5599 when none is stored.
     */
    private void showInterstitialAd(Activity activity, KsVideoPlayConfig config, ZyDialogCallback callback) {
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                @Override
                public void onAdClicked() {
                    Log.e("ZYAD_TAG", "插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    // The caller is told of the show only when the SDK reports exposure.
                    callback.onShow("KS");
                    Log.e("ZYAD_TAG", "插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    // Closing is reported through onAdClosed. onPageDismiss below is only logged,
                    // so the caller gets one close event.
                    callback.onClosed("KS");
                    Log.e("ZYAD_TAG", "用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.e("ZYAD_TAG", "插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // Playback errors are only logged, so the caller gets no onError for them.
                    Log.e("ZYAD_TAG", "插屏广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    // Play completion is forwarded, while start and skip are only logged.
                    callback.onVideoComplete("KS");
                    Log.e("ZYAD_TAG", "插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.e("ZYAD_TAG", "插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.e("ZYAD_TAG", "插屏广告播放跳过");
                }
            });
            // Uses the play config built by the load listener, which has sound turned off.
            mKsInterstitialAd.showInterstitialAd(activity, config);
        } else {
            Log.e("ZYAD_TAG", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
            callback.onError("KS",5599,"暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    //加载自渲染信息流
    public void addDrawNatived(Activity activity,String adId,int adNum,
                               ZyDrawNativeAdCallback callback){
        // Here the tracking id is set before the scene is built. With a non-numeric id, the field
        // is updated and then Long.valueOf throws.
        drawNativedAdId = Utils.createAdId(adId,String.valueOf(System.currentTimeMillis()));
        KsScene scene = new KsScene.Builder(Long.valueOf(adId))
                .adNum(adNum)          // 请求广告数量
                .build();
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("ZYAD_TAG", "drawNatived 广告数据请求失败" + code + msg);
                String httpParamsError = HttpUtils.getHttpParamsError(drawNativedAdId, "KS", "DTXXL", "onError code = " +code +" msg = " +msg);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject json) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onSuccessed = " +json.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("ZYAD_TAG", "addNativedAd sendError onFailed code = " +code +" msg = " +msg);
                    }
                });
                // The caller is notified after the report is queued, as in the reward, splash and
                // interstitial paths.
                callback.onError("KS",code,msg);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> list) {
                if (list == null || list.isEmpty()) {
                    Log.e("ZYAD_TAG", "drawNatived 广告数据为空");
                    // A null or empty result is reported with code 5511.
                    callback.onError("KS",5511,"drawNatived 广告数据为空");
                }else{
                    // The whole list goes to the caller without being stored or given a listener,
                    // so rendering and event handling are left to the callback.
                    callback.onAdLoadedKS(list);
                }
            }
        });
    }

}
