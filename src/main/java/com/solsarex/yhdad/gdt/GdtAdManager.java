/*
 * Wraps the com.qq.e ad SDK in one lazily created singleton that loads and shows splash, reward
 * video, draw feed, banner, native express and half-screen interstitial ads, turning SDK listener
 * events into calls on the app's ZY callback interfaces with the source tag "TX". Most entry
 * points build a new SDK ad object with an anonymous listener, keep it in a field that the next
 * call replaces or destroys, and start a load whose results arrive in that listener. On failure
 * the listeners build an error payload with HttpUtils from a per-request id made by
 * Utils.createAdId, post it to ADConstants.HTTP_HOST plus "api/error", only log the reply, and
 * usually pass the code and message to the caller's onError. The splash path differs: the
 * singleton itself is the SDK listener, and it relies on the shared mSplashCallback and
 * mSplashAdid set by the latest showSplashActivity call. init passes the app id to GDTADManager
 * and records the result in the static isGDTInitStatus flag.
 */
package com.solsarex.yhdad.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.callback.ZYBannerCallback;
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
import java.util.Map;

import org.json.JSONObject;

/**
 * The class implements SplashADZoomOutListener itself, so this one object is the listener for
 * every splash ad created by the ZYSplashCallback overload. The overrides at the end of the class
 * route those events through mSplashCallback.
 */
public class GdtAdManager implements SplashADZoomOutListener {
    private static GdtAdManager instances;
    /**
     * Per-request id for the latest splash ad. It is set on the UI thread just before the SplashAD
     * is built, and onNoAD reads it to tag the error report. A later splash call overwrites it.
     */
    private String mSplashAdid="";
    private UnifiedBannerView mUnifiedBannerView;
    /**
     * Static, so one reward ad is tracked for the whole process. Each rewardVideoADInit call
     * replaces it, and it is set back to null when the ad closes or fails. The onADLoad null check
     * relies on that.
     */
    private static RewardVideoAD rewardVideoAD;
    private static ZYRewardVideoCallback mCallback;
    /**
     * Holds the boolean returned by GDTADManager.initWith. It stays false until init has run.
     */
    public static boolean isGDTInitStatus = false;
    private String mUserId = "";
    private String mExtrainfo = "";
    private NativeUnifiedAD nativeUnifiedAD;
    /**
     * Target for the splash events this class receives as SplashADZoomOutListener. Only the
     * ZYSplashCallback overload of showSplashActivity sets it.
     */
    private ZYSplashCallback mSplashCallback;
    private NativeExpressAD2 mNativeExpressAD2;
    private ExpressInterstitialAD mExpressInterstitialAD;

    /**
     * Only the first ad of the latest native express load. The listeners in getNativeAd read this
     * field rather than a local, and destroyAd acts on it.
     */
    private NativeExpressADData2 mNativeExpressADData2;
    private GdtAdManager() {

    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. The private
     * constructor leaves this as the only way to obtain one.
     */
    public static GdtAdManager getInstances() {
        if (instances == null) {
            instances = new GdtAdManager();
        }
        return instances;
    }

    /**
     * Stores whether the SDK accepted the app id. It then marks TX initialisation as finished
     * through Utils, whether or not initWith succeeded.
     */
    public void init(Context activity, String APPID) {
        boolean isSuccess = GDTADManager.getInstance().initWith(activity, APPID);
        isGDTInitStatus = isSuccess;
        Log.e("ZYAD_TAG", "isGDTInitStatus = " + isGDTInitStatus);
        Utils.setTXInitFinished(true);
    }

    /**
     * This variant renders the splash with a view and listener supplied by the caller. The
     * manager's own splash overrides, mSplashCallback and mSplashAdid are not involved, so
     * failures here are not posted to api/error by this class.
     */
    public void showSplashActivity(Activity activity, ViewGroup vg, View inflate, String posId, SplashADListener listener) {
        SplashAD splashAD = new SplashAD(activity, inflate, posId, listener, 0);

        splashAD.fetchAndShowIn(vg);

    }

    // 开屏广告
    public void showSplashActivity(Activity activity, ViewGroup vg, String posId, ZYSplashCallback listener) {
        // Assigned before the runnable that creates the SplashAD, so the overrides at the end of
        // the class find it set. A second call redirects events from any splash still running to
        // the new callback.
        mSplashCallback = listener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The id is built on the UI thread immediately before the ad it tags, so onNoAD
                // reports against this request.
                mSplashAdid = Utils.createAdId(posId, String.valueOf(System.currentTimeMillis()));
                // Passes this manager as the listener, so onADLoaded, onADExposure, onNoAD and the
                // other overrides below receive the events.
                SplashAD splashAD = new SplashAD(activity, posId, GdtAdManager.this, 0);
                splashAD.fetchAndShowIn(vg);
            }
        });
    }

    // 激励视频
    public void showRewardVideo(Activity activity, String codeId, String userId, ZYRewardVideoCallback callback) {
        // mCallback and mUserId are recorded, but the listener built in rewardVideoADInit uses the
        // callback parameter directly.
        mCallback = callback;
        mUserId = userId;
        rewardVideoADInit(activity, codeId, callback);
        // Runs after rewardVideoADInit, so the options go onto the newly created ad rather than
        // the previous one. This overload passes "" as the custom data.
        rewardVideoAD.setServerSideVerificationOptions(buildServerSideVerificationOption(userId,""));
        rewardVideoAD.loadAD();
    }

    /**
     * Same flow as the four-argument overload. It also stores extrainfo and forwards it as the
     * custom data of the server-side verification options.
     */
    public void showRewardVideo(Activity activity, String codeId, String userId, String extrainfo, ZYRewardVideoCallback callback) {
        mCallback = callback;
        mUserId = userId;
        mExtrainfo = extrainfo;
        rewardVideoADInit(activity, codeId, callback);
        rewardVideoAD.setServerSideVerificationOptions(buildServerSideVerificationOption(userId,extrainfo));
        rewardVideoAD.loadAD();
    }

    //激励视频
    private ServerSideVerificationOptions buildServerSideVerificationOption(String userId,String extrainfo) {
        // Bundles the user id and custom data into the verification options attached to the reward
        // ad. Both strings are passed through unchanged.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData(extrainfo)
                .setUserId(userId)
                .build();
        return options;
    }

    /**
     * Builds the reward ad and its listener. The ad shows itself as soon as it loads, so callers
     * only need loadAD. The adId, made from codeId and the current time in milliseconds, is
     * captured by the listener so that any error report refers to this request.
     */
    private void rewardVideoADInit(Activity activity, String codeId, ZYRewardVideoCallback callback) {
        String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        rewardVideoAD =
                new RewardVideoAD(activity, codeId, new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        Log.e("ZYAD_TAG", "TX onADLoad");
                        // Reads the static field, so it acts on whichever reward ad was created
                        // last. The hasShown check skips showAD for an ad that has already been
                        // shown.
                        if (rewardVideoAD!=null && !rewardVideoAD.hasShown()) {
                            rewardVideoAD.showAD();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        Log.e("ZYAD_TAG", "TX onVideoCached");
                    }

                    @Override
                    public void onADShow() {
                        Log.e("ZYAD_TAG", "TX onADShow");
                        callback.onADShow("TX");
                    }

                    @Override
                    public void onADExpose() {
                        Log.e("ZYAD_TAG", "TX onADExpose");
                    }

                    @Override
                    public void onReward(Map<String, Object> data) {
                        Log.e("ZYAD_TAG", "TX onReward");
                        callback.onReward("TX");
                        // Only the transId entry of the SDK's reward data is logged. The app
                        // callback receives just the "TX" tag.
                        Log.e("ZYAD_TAG", "onReward " + data.get("transId"));
                    }

                    @Override
                    public void onADClick() {
                        Log.e("ZYAD_TAG", "TX onADClick");
                        callback.onADClick("TX");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("ZYAD_TAG", "TX onVideoComplete");
                        callback.onVideoComplete("TX");
                    }

                    @Override
                    public void onADClose() {
                        Log.e("ZYAD_TAG", "TX onADClose");
                        callback.onADClose("TX");
                        // Clearing the static field after close lets the null check in onADLoad
                        // skip an ad that has already finished.
                        rewardVideoAD = null;
                    }

                    @Override
                    public void onError(AdError adError) {
                        Log.e("ZYAD_TAG", "TX onError1 code = " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
                        // The failure is posted to the api/error endpoint with the "JL" tag. The
                        // HTTP reply is only logged and does not affect what happens next.
                        String httpParamsError = HttpUtils.getHttpParamsError(adId, "TX", "JL", "onVideoError code = " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
                        HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                            @Override
                            public void onSuccessed(JSONObject data) {
                                Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
                            }
                        });
                        // Chooses between a fallback and an error. When the ADManager bean's
                        // isNeedRetry is 1, showFillVideoActivity is called with the same activity
                        // and adId, and the caller's onError is not invoked. Any other value, for
                        // example 0, sends the code and message to onError.
                        int isNeedRetry = ADManager.getInstances().getAdBean().getIsNeedRetry();
                        // Cleared before either branch runs, as in onADClose, so the failed ad
                        // does not stay in the shared field.
                        rewardVideoAD = null;
                        if (isNeedRetry==1){
                            ADManager.getInstances().showFillVideoActivity(activity,adId);
                        }else {
                            callback.onError("TX", adError.getErrorCode(), adError.getErrorMsg());
                        }
                    }
                });
        rewardVideoAD.setDownloadConfirmListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {

            }
        });
    }

    // Draw信息流
    public void getDraw(Activity activity, String codeId, int adCount, ZyDrawNativeAdCallback callback) {
        // Per-request id for the error report, fixed when the request starts.
        String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        nativeUnifiedAD = new NativeUnifiedAD(activity, codeId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                Log.e("YHFGDTSDK", "DrawNativeAD onADLoaded id = " + codeId);
                // The loaded list is handed to the caller as is. Rendering and binding the items
                // are left to the callback.
                callback.onADLoadedTX("TX", list);

            }

            @Override
            public void onNoAD(AdError adError) {
                int errorCode = adError.getErrorCode();
                String errorMsg = adError.getErrorMsg();
                // The failure is posted with the "DTXXL" tag before the code and message go to
                // onError. The outcome of the post is only logged.
                String httpParamsError = HttpUtils.getHttpParamsError(adId, "TX", "DTXXL", "DrawNativeAD adError code = " + errorCode + " msg = " + errorMsg);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject data) {
                        Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
                callback.onError("TX", adError.getErrorCode(), adError.getErrorMsg());
            }

        });
        nativeUnifiedAD.setVideoADContainerRender(1);
        nativeUnifiedAD.setVideoPlayPolicy(1);
        // Starts the request for adCount ads. Results arrive in the listener above.
        nativeUnifiedAD.loadData(adCount);
    }

    // banner
    public UnifiedBannerView getBanner(Activity activity, String codeId, ViewGroup adContainer, ZYBannerCallback callback) {
        String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        // Removes the banner from the previous call before the field is replaced, so repeated
        // calls with the same container do not stack banners.
        if (adContainer!=null){
            adContainer.removeView(mUnifiedBannerView);
        }
        mUnifiedBannerView = new UnifiedBannerView(activity, codeId, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                Log.i("ZYAD_TAG", "onADReceive");
            }

            @Override
            public void onADExposure() {
                Log.i("ZYAD_TAG", "onADExposure");
                // Exposure, not receipt, triggers the caller's onShow. onADReceive and onADClicked
                // are only logged.
                callback.onShow("TX");
            }

            @Override
            public void onADClosed() {
                Log.i("ZYAD_TAG", "onADClosed");
                callback.onClosed("TX");
            }

            @Override
            public void onADClicked() {
                Log.i("ZYAD_TAG", "onADClicked");

            }

            @Override
            public void onADLeftApplication() {
                Log.i("ZYAD_TAG", "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.i("ZYAD_TAG", "onADOpenOverlay");
            }


            @Override
            public void onADCloseOverlay() {
                Log.i("ZYAD_TAG", "onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("ZYAD_TAG", "onNoAD " + adError.getErrorCode() + " msg " + adError.getErrorMsg());
                // Here the caller hears about the failure before the "BANNER" report is posted,
                // which is the reverse of the draw and reward paths.
                callback.onError("TX", adError.getErrorCode(), adError.getErrorMsg());
                String httpParamsError = HttpUtils.getHttpParamsError(adId, "TX", "BANNER", "onNoAD " + adError.getErrorCode() + " msg " + adError.getErrorMsg());
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject data) {
                        Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
                    }
                });

            }
        });
        mUnifiedBannerView.setRefresh(10);

        mUnifiedBannerView.loadAD();

        // Loading has already started before the view is attached. When adContainer is null, the
        // caller gets the returned view and must place it itself.
        if (adContainer != null) {
            // The banner is attached with the size from getUnifiedBannerLayoutParams, as
            // FrameLayout parameters, into whatever ViewGroup the caller gave.
            adContainer.addView(mUnifiedBannerView, getUnifiedBannerLayoutParams(activity));
        }
        return mUnifiedBannerView;
    }

    /**
     * Uses the full screen width and a height of that width divided by 6.4, rounded. For example,
     * a screen 1080 pixels wide gives 1080 / 6.4 = 168.75, so the banner is 1080 by 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * Loads one native express ad and puts its view into adContainer once it renders. The
     * listeners use adContainer without a null check, so callers must pass a container. Only
     * failures reach the ZyNativeAdCallback; success shows up as the view added to the container.
     */
    public void getNativeAd(Activity activity, String nativeCode, ViewGroup adContainer, ZyNativeAdCallback callback) {
        String adId = Utils.createAdId(nativeCode, String.valueOf(System.currentTimeMillis()));
        mNativeExpressAD2 = new NativeExpressAD2(activity, nativeCode, new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> list) {
                // An empty list ends here with no callback and nothing added. Otherwise only the
                // first item is used.
                if (list.size() > 0) {
                    // The container is cleared now and again on render success. Old content
                    // disappears as soon as new data arrives, and nothing else is left beside the
                    // rendered view.
                    adContainer.removeAllViews();
                    mNativeExpressADData2 = list.get(0);
                    Log.i("ZYAD_TAG", "renderAd:   eCPM level = " + mNativeExpressADData2.getECPMLevel() +
                            "  Video duration: " + mNativeExpressADData2.getVideoDuration());
                    // These listeners read mNativeExpressADData2, so after a later load they refer
                    // to the newer ad.
                    mNativeExpressADData2.setAdEventListener(new AdEventListener() {
                        @Override
                        public void onClick() {
                            Log.i("ZYAD_TAG", "onClick: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onExposed() {
                            Log.i("ZYAD_TAG", "onExposed: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onRenderSuccess() {
                            Log.i("ZYAD_TAG", "onRenderSuccess: " + mNativeExpressADData2);
                            adContainer.removeAllViews();
                            // The view is added only when getAdView returns one; otherwise the
                            // container is left empty.
                            if (mNativeExpressADData2.getAdView()!=null) {
                                adContainer.addView(mNativeExpressADData2.getAdView());
                            }
                        }

                        @Override
                        public void onRenderFail() {
                            Log.i("ZYAD_TAG", "onRenderFail: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onAdClosed() {
                            Log.i("ZYAD_TAG", "onAdClosed: " + mNativeExpressADData2);
                            // Closing removes the view from the container and then releases the ad
                            // data through destroy.
                            adContainer.removeAllViews();
                            mNativeExpressADData2.destroy();
                        }
                    });
                    mNativeExpressADData2.setMediaListener(new MediaEventListener() {

                        @Override
                        public void onVideoCache() {
                            Log.i("ZYAD_TAG", "onVideoCache: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onVideoStart() {
                            Log.i("ZYAD_TAG", "onVideoStart: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onVideoResume() {
                            Log.i("ZYAD_TAG", "onVideoResume: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onVideoPause() {
                            Log.i("ZYAD_TAG", "onVideoPause: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.i("ZYAD_TAG", "onVideoComplete: " + mNativeExpressADData2);
                        }

                        @Override
                        public void onVideoError() {
                            Log.i("ZYAD_TAG", "onVideoError: " + mNativeExpressADData2);

                        }

                    });
                    // Rendering is requested only after both listeners are attached, so
                    // onRenderSuccess can add the view to the container.
                    mNativeExpressADData2.render();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // The failure is posted with the "XXLT" tag, then the code and message go to the
                // caller's onError.
                String httpParamsError = HttpUtils.getHttpParamsError(adId, "TX", "XXLT", "onVideoError code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject data) {
                        Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
                callback.onError("TX", error.getErrorCode(), error.getErrorMsg());
            }

        });
        // Configures and starts the request on the mNativeExpressAD2 just assigned, so it must
        // follow that construction.
        loadAd();
    }

    private void renderAd(List<NativeExpressADData2> ads) {

    }

    /**
     * Does nothing when no native express data is held; otherwise it releases the held data
     * through destroy.
     */
    private void destroyAd() {
        if (mNativeExpressADData2 != null) {
            Log.d("ZYAD_TAG", "destroyAD");
            mNativeExpressADData2.destroy();
        }
    }

    /**
     * Applies the size and video options before loadAd(1), which asks for one ad. The load
     * listener then keeps only list.get(0).
     */
    private void loadAd() {
        // 1.设置期望的视频播放参数
        mNativeExpressAD2.setAdSize(300, 300);
        VideoOption2.Builder builder = new VideoOption2.Builder();
        VideoOption2 videoOption2 = builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)// 设置何种网络环境下可以自动播放视频
                .setAutoPlayMuted(true) // 设置自动播放视频时是否静音
                .setDetailPageMuted(false)
                .setMaxVideoDuration(0) // 设置允许的最大的视频时长
                .setMinVideoDuration(0) // 设置允许的最小的视频时长
                .build();// 设置视频播放行为
        mNativeExpressAD2.setVideoOption2(videoOption2);

        // 2.加载广告
        mNativeExpressAD2.loadAd(1);

        // Runs right after the load request and acts on whatever mNativeExpressADData2 holds at
        // that moment. If there was a previous getNativeAd call, that is the data kept from it.
        destroyAd();
    }

    /**
     * Formats the player's state, duration and current position into one string. For example,
     * state 2, duration 15000 and position 3000 give "{state:2,duration:15000,position:3000}". A
     * null player yields null rather than a string.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() + "}";
        } else {
            return null;
        }
    }

    /**
     * Shows a half-screen interstitial. Any previous one is destroyed, a new one is built with a
     * listener that shows it once its material is cached, and dialogLoad starts loading.
     */
    public void showDialog(Activity activity, String codeId, ZyDialogCallback callback) {
        String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        Log.e("ZYAD_TAG", "showDialog = " + codeId);
        // Destroying the old ad before the field is overwritten means only one interstitial is
        // held at a time.
        if (mExpressInterstitialAD != null) {
            mExpressInterstitialAD.destroy();
        }
        mExpressInterstitialAD = new ExpressInterstitialAD(activity, codeId, new ExpressInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onVideoCached() {// 广告物料加载完成后展示
                // Display waits for onVideoCached, not onAdLoaded, whose body is empty. dialogShow
                // receives the Activity captured by showDialog.
                dialogShow(activity);
            }

            @Override
            public void onRenderSuccess() {
                Log.e("ZYAD_TAG", "onRenderSuccess");
            }

            @Override
            public void onRenderFail() {
                Log.e("ZYAD_TAG", "onRenderFail");

            }

            @Override
            public void onShow() {
                Log.e("ZYAD_TAG", "onADExposure");
                callback.onShow("TX");
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onClose() {
                Log.e("ZYAD_TAG", "onADClosed");
                callback.onClosed("TX");
            }

            @Override
            public void onError(AdError adError) {
                // The caller is told first, then the failure is posted with the "CP" tag.
                callback.onError("TX", adError.getErrorCode(), adError.getErrorMsg());
                String httpParamsError = HttpUtils.getHttpParamsError(adId, "TX", "CP", "onVideoError code = " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject data) {
                        Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
            }

            @Override
            public void onVideoComplete() {
            }
        });
        dialogLoad();
    }

    /**
     * Depends on showDialog having assigned mExpressInterstitialAD. It sets muted autoplay on
     * every network, then loads the half-screen format that dialogShow later displays.
     */
    private void dialogLoad() {
        mExpressInterstitialAD.setVideoOption(new VideoOption2.Builder()
                .setAutoPlayMuted(true)
                .setDetailPageMuted(true)
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.ALWAYS)
                .build());
        mExpressInterstitialAD.loadHalfScreenAD();// 广告加载结果会通过ExpressInterstitialAdListener回调
    }

    /**
     * 在收到onVideoCached()事件后，检查有效性并呈现半屏插屏广告
     */
    private void dialogShow(Activity activity) {
        // Returns without showing anything if no interstitial was created.
        if (mExpressInterstitialAD == null) {
            Log.e("ZYAD_TAG", "dialog 广告未拉取成功！");
            return;
        }
        VideoAdValidity validity = mExpressInterstitialAD.checkValidity();
        // SHOWED and OVERDUE return without showing. NONE_CACHE logs a note for video ads, then
        // falls through into VALID, so it is still shown. VALID and any other value break out to
        // showHalfScreenAD.
        switch (validity) {
            case SHOWED:
                Log.e("ZYAD_TAG", validity.getMessage());
                Log.e("ZYAD_TAG", "onClick: " + validity.getMessage());
                return;
            case OVERDUE:
                Log.e("ZYAD_TAG", validity.getMessage());
                Log.e("ZYAD_TAG", "onClick: " + validity.getMessage());
                return;
            case NONE_CACHE:
                if (mExpressInterstitialAD.isVideoAd()) {
                    Log.e("ZYAD_TAG", "广告素材未缓存成功！");
                }
            case VALID:
                Log.e("ZYAD_TAG", "onClick: " + validity.getMessage());
                break;
            default:
                break;
        }
        // Reached for VALID, NONE_CACHE and any unlisted result.
        mExpressInterstitialAD.showHalfScreenAD(activity);
    }

    @Override
    public void onADClicked() {
        Log.e("ZYAD_TAG", "TX onADClicked");
        mSplashCallback.onAdClicked("TX");
    }

    /**
     * Dismissal of the splash is reported to the app as onAdTimeOver.
     */
    @Override
    public void onADDismissed() {
        mSplashCallback.onAdTimeOver("TX");
        Log.e("ZYAD_TAG", "TX onADDismissed");
    }

    /**
     * Exposure is what the app receives as onAdShow.
     */
    @Override
    public void onADExposure() {
        mSplashCallback.onAdShow("TX");
        Log.e("ZYAD_TAG", "TX onADExposure");
    }

    @Override
    public void onADLoaded(long l) {
        mSplashCallback.onSplashAdLoad("TX");
        Log.e("ZYAD_TAG", "TX onADLoaded");
    }

    /**
     * Present and tick events are only logged, not forwarded to mSplashCallback.
     */
    @Override
    public void onADPresent() {
        Log.e("ZYAD_TAG", "TX onADPresent");
    }

    @Override
    public void onADTick(long l) {
        Log.e("ZYAD_TAG", "TX onADTick");

    }

    /**
     * Splash failure is reported with mSplashAdid and the "KP" tag, then forwarded to
     * mSplashCallback.onError. If a newer splash call has run, both the id and the callback belong
     * to that newer request.
     */
    @Override
    public void onNoAD(AdError adError) {
        String httpParamsError = HttpUtils.getHttpParamsError(mSplashAdid, "TX", "KP", "onVideoError code = " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
        HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", httpParamsError, new ZyHttpCallback() {
            @Override
            public void onSuccessed(JSONObject data) {
                Log.e("ZYAD_TAG", "DrawNativeAD sendError onSuccessed = " + data.toString());
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e("YHFGDTSDK", "DrawNativeAD sendError onFailed code = " + code + " msg = " + msg);
            }
        });
        mSplashCallback.onError("TX", adError.getErrorCode(), adError.getErrorMsg());
        Log.e("ZYAD_TAG", "TX onNoAD");

    }

    /**
     * Answers false to the SDK's zoom-out query. onZoomOut and onZoomOutPlayFinish have empty
     * bodies.
     */
    @Override
    public boolean isSupportZoomOut() {
        return false;
    }

    @Override
    public void onZoomOut() {

    }

    @Override
    public void onZoomOutPlayFinish() {

    }
}
