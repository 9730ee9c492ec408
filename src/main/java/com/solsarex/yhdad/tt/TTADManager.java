/*
 * Wraps the openadsdk ad SDK in one shared singleton that loads and shows several ad formats:
 * rewarded video, interstitial (express and full-screen video), feed and draw-feed native, splash
 * and banner. Each SDK event is passed on to the app's own callback interfaces, tagged "TT". Every
 * public load or show method except showBanner creates the shared TTAdNative if it is missing,
 * builds an AdSlot through a private slot helper and starts an asynchronous load; the load
 * listener then renders or shows the ad. Load errors are posted to the "api/error" endpoint on
 * ADConstants.HTTP_HOST under an ad id built from the code id and the current time, and are also
 * reported to the caller unless the rewarded path hands over to a retry. Several methods re-run
 * TTAdManagerHolder.init with the app id and name from ADManager's ad bean, so that bean must be
 * filled before they are called.
 */
package com.solsarex.yhdad.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.AdCallback;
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

import org.json.JSONObject;

public class TTADManager {

    private static final String TAG = "TTADManager";
    /**
     * Single shared instance, created on the first getInstances call and reused afterwards.
     */
    private static TTADManager instances;

    /**
     * Static config shared across the process; setUserId and loadTTAd write into it and getAdSlot
     * reads from it.
     */
    private static TTConfig mConfig = new TTConfig();

    /**
     * Ad loader shared by every ad format; set by ttAdInit or created on demand by the load
     * methods, and reused after that.
     */
    private TTAdNative mTTAdNative;
    /**
     * Screen size in pixels recorded by ttAdInit; it stays 0 until then, and getSplashSlot treats
     * 0 as unknown and falls back to 1080x1920.
     */
    private static int screemWidth = 0, screemHeight = 0;
    /**
     * Read together with mTTRewardVideoAd in showTTReward to choose between showing a held ad and
     * starting a new load.
     */
    private static boolean isLoaded;
    /**
     * Last interstitial express ad loaded by showDialog; it is kept in a field so its
     * render-success callback can show it.
     */
    private TTNativeExpressAd mTTInterstitialExpressAd;
    /**
     * Last banner loaded by showBanner; each new banner load replaces it.
     */
    private TTNativeExpressAd mTTNativeExpressAd;
    /**
     * Callback handed to ttAdInit and stored for the lifetime of the singleton.
     */
    private AdCallback mCallback;
    /**
     * Last feed ad loaded by addNativeAd; each new load replaces it.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * Private, so instances can only be obtained through getInstances.
     */
    private TTADManager() {
    }

    public static TTADManager getInstances() {
        if (instances == null) {
            instances = new TTADManager();
        }
        return instances;
    }

    public TTConfig getConfig() {
        return mConfig;
    }

    /**
     * Initialises the SDK through TTAdManagerHolder, requests any permissions the SDK needs,
     * creates the shared loader and records the screen size. Calling it before showSplash lets the
     * splash slot use the real screen dimensions instead of the 1080x1920 fallback.
     */
    public void ttAdInit(Context context, String appID, String appName, AdCallback callback) {

        mCallback = callback;
        TTAdManagerHolder.init(context, appID, appName);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        screemHeight = Utils.getScreemSize(context).height();
        screemWidth = Utils.getScreemSize(context).width();
        Log.e("ZYAD_TAG", "is tt init finished = " + TTAdSdk.isInitSuccess());
    }

    /**
     * Makes sure the loader exists, then writes extra and a vertical orientation into the shared
     * config that getAdSlot builds its slot from.
     */
    private void loadTTAd(Context context, String id, String extra, String userId, int orientation, final AdCallback callback) {
        Log.e(TAG, "loadTTAd");
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        mConfig.setTT_MEDIA_EXTRA(extra);
        mConfig.setTT_ORIENTATION(TTAdConstant.VERTICAL);
    }

    /**
     * Rewarded ad held between load and show; it is set to null right after each show so the same
     * ad is never shown twice.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Shows a rewarded video. If an ad is already held and isLoaded is true, that ad is shown at
     * once on the UI thread. Otherwise a new ad is loaded with getRewardSolt and shown as soon as
     * it arrives, and its events are forwarded to callback.
     */
    public void showTTReward(final Activity RewardVideoActivity, String codeId, String userId, int orientation, String extra, final ZYRewardVideoCallback callback) {
        Log.e("ZYAD_TAG", "showTTReward");
        Log.e(TAG, "showTTReward init = " + TTAdSdk.isInitSuccess());
        // Re-initialises with values from ADManager's ad bean, so the bean must be present before
        // this runs.
        TTAdManagerHolder.init(RewardVideoActivity, ADManager.getInstances().getAdBean().getTtAppId(), ADManager.getInstances().getAdBean().getAppName());
        // When the retry flag is 1, a load failure opens ADManager's fill-video activity instead
        // of calling callback.onError, and video playback errors are not reported to the caller.
        final int isNeedRetry = ADManager.getInstances().getAdBean().getIsNeedRetry();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(RewardVideoActivity);
        }
        final String time = String.valueOf(System.currentTimeMillis());
        // Ad id made from the code id and the current millisecond time; it identifies this request
        // in error reports.
        final String adId = Utils.createAdId(codeId, time);
        if (mTTRewardVideoAd != null && isLoaded) {
            // Showing must happen on the UI thread, and the field is checked again inside the
            // Runnable because it may have been cleared before the Runnable runs.
            RewardVideoActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTTRewardVideoAd != null) {
                        mTTRewardVideoAd.showRewardVideoAd(RewardVideoActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "");
                        mTTRewardVideoAd = null;
                    } else {
                        Log.e("ZYAD_TAG", "RewardVideoActivity 请先加载广告");
                        callback.onError("TT", 301, "RewardVideoActivity 请先加载广告");
                    }
                }
            });
        } else {
            mTTAdNative.loadRewardVideoAd(getRewardSolt(RewardVideoActivity, codeId, userId, extra, orientation), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("ZYAD_TAG", "TTonError code = " + code + " msg = " + message);
                    // Error report fields are the ad id, the "TT" label, the format tag "JL" and a
                    // text with the SDK code and message.
                    String params = HttpUtils.getHttpParamsError(adId, "TT", "JL", "onNoAD " + code + " msg " + message);
                    HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                        @Override
                        public void onSuccessed(JSONObject object) {
                            Log.e(TAG, "addNativeAd sendError onSuccessed = " + object.toString());
                        }

                        @Override
                        public void onFailed(String errCode, String msg) {
                            Log.e(TAG, "addNativeAd sendError onFailed code = " + errCode + " msg = " + msg);
                        }
                    });
                    // For example, with isNeedRetry 1 a load error opens the fill-video activity
                    // for the same adId, and the caller gets no onError from this path.
                    if (isNeedRetry == 1) {
                        ADManager.getInstances().showFillVideoActivity(RewardVideoActivity, adId);
                    } else {
                        callback.onError("TT", code, message);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // The ad is stored and its listener attached before the show call below, so
                    // onAdShow, onAdClose and the reward events all reach callback.
                    mTTRewardVideoAd = ttRewardVideoAd;
                    mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.e("ZYAD_TAG", "TTonAdShow");
                            callback.onADShow("TT");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.e("ZYAD_TAG", "TTonAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            Log.e("ZYAD_TAG", "TTonAdClose");
                            callback.onADClose("TT");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.e("ZYAD_TAG", "TTonVideoComplete");
                            callback.onVideoComplete("TT");
                        }

                        @Override
                        public void onVideoError() {
                            Log.e("ZYAD_TAG", "TTonVideoError");
                            if (isNeedRetry != 1)
                                callback.onError("TT", 3400, "TT VIDEO IS ERROR");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                            Log.e("ZYAD_TAG", "TTonRewardVerify rewardVerify = " + rewardVerify + " rewardAmount = " + rewardAmount + " rewardName= " + rewardName + " code = " + code + " msg= " + msg);
                            // callback.onReward is called only when the SDK verifies the reward;
                            // an unverified reward is only logged.
                            if (rewardVerify) {
                                callback.onReward("TT");
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.e("ZYAD_TAG", "TTonSkippedVideo");
                        }
                    });
                    // Shows the ad right after it loads, on the UI thread, and clears the field
                    // afterwards.
                    RewardVideoActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTTRewardVideoAd != null) {
                                mTTRewardVideoAd.showRewardVideoAd(RewardVideoActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "");
                                mTTRewardVideoAd = null;
                            } else {
                                Log.e("ZYAD_TAG", "RewardVideoActivity 请先加载广告");
                                callback.onError("TT", 301, "RewardVideoActivity 请先加载广告");
                            }
                        }
                    });
                }

                @Override
                public void onRewardVideoCached() {
                    Log.e("ZYAD_TAG", "TTonRewardVideoCached");
                }
            });
        }

    }

    /**
     * 广告参数
     */
    private AdSlot getAdSlot(TTConfig id) {
        if (TextUtils.isEmpty("901121430")) {
            return null;
        }
        // Builds the slot from TTConfig values. A width or height of -1 falls back to 1080 or
        // 1920; for example, width -1 and height 800 give an accepted size of 1080x800.
        return new AdSlot.Builder()
                //广告平台id
                .setCodeId("901121430")
                .setSupportDeepLink(id.isTT_SUPPORT_DEEP_LINK())
                //广告数量
                .setAdCount(id.getTT_AD_COUNT())
                //广告宽高
                .setImageAcceptedSize(id.getTT_IMAGE_ACCEPTED_WIDTH_SIZE() != -1 ? id.getTT_IMAGE_ACCEPTED_WIDTH_SIZE() : 1080,
                        id.getTT_IMAGE_ACCEPTED_HEIGHT_SIZE() != -1 ? id.getTT_IMAGE_ACCEPTED_HEIGHT_SIZE() : 1920)
                .setRewardName(id.getTT_REWARD_NAME())
                .setRewardAmount(id.getTT_REWARD_AMOUNT())
                //用户id,激励视频服务器回调参数
                .setUserID(id.getTT_USERID())
                .setOrientation(id.getTT_ORIENTATION())
                .setMediaExtra(id.getTT_MEDIA_EXTRA())
                .build();
    }

    /**
     * Rewarded slot asking for one ad, with reward name "Gold" and amount 1, using the caller's
     * user id, orientation and media extra.
     */
    private AdSlot getRewardSolt(Context context, String codeId, String userId, String extra, int orientation) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                //广告数量
                .setAdCount(1).setRewardName("Gold").setRewardAmount(1)
                .setUserID(userId)
                .setOrientation(orientation).setMediaExtra(extra)
                .build();
    }

    /**
     * Splash slot sized to the recorded screen. For example, before ttAdInit both sizes are 0 and
     * the request uses 1080x1920; after init on a 720x1600 screen it uses 720x1600.
     */
    private AdSlot getSplashSlot(String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true);
        int width = screemWidth == 0 ? 1080 : screemWidth;
        int height = screemHeight == 0 ? 1920 : screemHeight;
        return builder
                //广告宽高
                .setImageAcceptedSize(width, height)
                .build();
    }

    /**
     * Slot for one ad with an express view size of 350x300; showDialog and showDialogNew both use
     * it.
     */
    private AdSlot getDialogSlot(String codeId, int orientation) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).
                setOrientation(orientation).setExpressViewAcceptedSize(350, 300).build();
    }

    /**
     * Feed slot for one ad with an express width of 350 and a height of 0.
     */
    private AdSlot getNativeAdSlot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).
                setExpressViewAcceptedSize(350, 0).build();
    }

    /**
     * Draw-feed slot for adCount ads, sized to the full screen in dp as given by Utils; the +
     * before the height is a unary plus and does not change the value.
     */
    private AdSlot getDrawNativeAdSlot(Context context, String codeId, int adCount) {
        return new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(adCount).
                setExpressViewAcceptedSize(Utils.getScreenWidthDp(context), +
                        Utils.getScreenHeightDp(context)).build();
    }


    /**
     * Loads adCount draw-feed express ads and passes the whole list to callback.onADLoadedTT
     * without rendering them, so the caller renders and attaches them.
     */
    public void getDrawNativeAd(final Activity context, String codeId, int adCount, final ZyDrawNativeAdCallback callback) {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        final String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        mTTAdNative.loadExpressDrawFeedAd(getDrawNativeAdSlot(context.getApplicationContext(), codeId, adCount), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The caller is told about the error first, then the error is posted with the
                // format tag "XXLSP".
                callback.onError("TT", code, message);
                String params = HttpUtils.getHttpParamsError(adId, "TT", "XXLSP", "onNoAD " + code + " msg " + message);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject object) {
                        Log.e(TAG, "addNativeAd sendError onSuccessed = " + object.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "addNativeAd sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                callback.onADLoadedTT("TT", ads);
            }
        });
    }

    /**
     * Loads one feed express ad, renders it and appends its view to viewGroup. Existing children
     * are not removed, unlike showBanner.
     */
    public void addNativeAd(final Activity context, String codeId, final ViewGroup viewGroup, final ZyNativeAdCallback callback) {
        Log.e(TAG, "addNativeAd init = " + TTAdSdk.isInitSuccess());
        // Re-initialises with the ad bean's app id and name before loading.
        TTAdManagerHolder.init(context, ADManager.getInstances().getAdBean().getTtAppId(), ADManager.getInstances().getAdBean().getAppName());
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        final String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        mTTAdNative.loadNativeExpressAd(getNativeAdSlot(codeId), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                callback.onError("TT", code, message);
                String params = HttpUtils.getHttpParamsError(adId, "TT", "XXLT", "onNoAD " + code + " msg " + message);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject object) {
                        Log.e(TAG, "addNativeAd sendError onSuccessed = " + object.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "addNativeAd sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first returned ad is used, in line with the slot's count of 1.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG, "TT DIALOG CLICKED " + type);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG, "TT DIALOG SHOW " + type);
                        callback.onShow("TT");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "TT DIALOG RENDERFAIL " + msg + " " + code);
                        callback.onError("TT", code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e(TAG, "TT DIALOG RENDERSUCCESS " + width + " " + height);
                    }
                });
                // Rendering starts and the express view is attached at once, without waiting for
                // onRenderSuccess. A render failure reaches the caller through callback.onError.
                mTTAd.render();
                viewGroup.addView(mTTAd.getExpressAdView());
            }

        });
    }

    /**
     * Shows a full-screen video ad as an interstitial: it loads with getDialogSlot and shows as
     * soon as the load callback fires, forwarding show, close and completion events to callback.
     */
    public void showDialogNew(final Activity context, String codeId, int orientation, final ZyDialogCallback callback) {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        Log.e(TAG, "showDialogNew init = " + TTAdSdk.isInitSuccess());
        TTAdManagerHolder.init(context, ADManager.getInstances().getAdBean().getTtAppId(), ADManager.getInstances().getAdBean().getAppName());
        final String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        mTTAdNative.loadFullScreenVideoAd(getDialogSlot(codeId, orientation), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The caller is told about the error first, then the error is posted with the
                // format tag "CP".
                callback.onError("TT", code, message);
                String params = HttpUtils.getHttpParamsError(adId, "TT", "CP", "onNoAD " + code + " msg " + message);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject object) {
                        Log.e(TAG, "showDialog sendError onSuccessed = " + object.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "showDialog sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The listener is attached before the show call so onAdShow and onAdClose are
                // delivered.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "TT onAdShow");
                        callback.onShow("TT");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "TT DIALOG onAdVideoBarClick ");
                    }


                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "TT onAdClose");
                        callback.onClosed("TT");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "TT onVideoComplete");
                        callback.onVideoComplete("TT");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "TT onSkippedVideo");
                    }
                });
                if (ttFullScreenVideoAd != null) {
                    // Shown right away on load under the GAME_GIFT_BONUS scene, with no custom
                    // scene name.
                    ttFullScreenVideoAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                } else {
                    Log.e(TAG, "TT 请先加载广告");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "TT onFullScreenVideoCached");
            }
        });
    }


    /**
     * Loads one interstitial express ad. It is shown only from onRenderSuccess, so if rendering
     * fails nothing is shown and the caller gets onError instead.
     */
    public void showDialog(final Activity context, String codeId, int orientation, final ZyDialogCallback callback) {
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        final String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        mTTAdNative.loadInteractionExpressAd(getDialogSlot(codeId, orientation), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError("TT", code, message);
                String params = HttpUtils.getHttpParamsError(adId, "TT", "CP", "onNoAD " + code + " msg " + message);
                HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                    @Override
                    public void onSuccessed(JSONObject object) {
                        Log.e(TAG, "showDialog sendError onSuccessed = " + object.toString());
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        Log.e(TAG, "showDialog sendError onFailed code = " + code + " msg = " + msg);
                    }
                });
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mTTInterstitialExpressAd = ads.get(0);
                mTTInterstitialExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG, "TT DIALOG CLICKED " + type);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG, "TT DIALOG SHOW " + type);
                        callback.onShow("TT");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "TT DIALOG RENDERFAIL " + msg + " " + code);
                        callback.onError("TT", code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e(TAG, "TT DIALOG RENDERSUCCESS " + width + " " + height);
                        // Shows the ad only once its view has rendered, using the field set when
                        // the ad loaded.
                        mTTInterstitialExpressAd.showInteractionExpressAd(context);
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.e(TAG, "TT DIALOG DISMISS");
                        // Closing the interstitial is reported to the caller as onClosed.
                        callback.onClosed("TT");
                    }
                });
                // Starts rendering; the result comes back through onRenderSuccess or onRenderFail
                // above.
                mTTInterstitialExpressAd.render();
            }
        });
    }

    /**
     * Loads a splash ad on the UI thread and puts its view in viewGroup, replacing whatever the
     * container held. Load, click, show, skip, time-over and timeout events are forwarded to
     * callback.
     */
    public void showSplash(final Activity context, final String splashId, final ViewGroup viewGroup, final ZYSplashCallback callback) {
        TTUtils.initTT(context);
        if (mTTAdNative == null)
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        Log.e(TAG, "showSplash init = " + TTAdSdk.isInitSuccess());
        // Runs TTAdManagerHolder.init with the ad bean's values after TTUtils.initTT, so both init
        // paths run before the load.
        TTAdManagerHolder.init(context, ADManager.getInstances().getAdBean().getTtAppId(), ADManager.getInstances().getAdBean().getAppName());
        final String adId = Utils.createAdId(splashId, String.valueOf(System.currentTimeMillis()));
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "TT showSplash splashId = " + splashId);
                // The 3000 passed after the listener is the splash load timeout in milliseconds;
                // when it runs out the SDK calls onTimeout rather than onSplashAdLoad.
                mTTAdNative.loadSplashAd(getSplashSlot(splashId), new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, message);
                        callback.onError("TT", code, message);
                        Log.e("ZYAD_TAG", "onError TT code = " + code + " msg = " + message);
                        // Splash errors are posted with the format tag "KP".
                        String params = HttpUtils.getHttpParamsError(adId, "TT", "KP", "onNoAD " + code + " msg " + message);
                        HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                            @Override
                            public void onSuccessed(JSONObject object) {
                                Log.e(TAG, "showSplash sendError onSuccessed = " + object.toString());
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                Log.e(TAG, "showSplash sendError onFailed code = " + code + " msg = " + msg);
                            }
                        });
                    }

                    @Override
                    public void onTimeout() {
                        callback.onTimeout("TT");
                        Log.e("ZYAD_TAG", "onTimeout = TT");
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                        Log.d(TAG, "开屏广告请求成功");
                        // onSplashAdLoad reaches the caller before the null check, so it fires
                        // even when no ad object is returned.
                        callback.onSplashAdLoad("TT");
                        if (ttSplashAd == null) {
                            return;
                        }
                        View view = ttSplashAd.getSplashView();
                        // The container is cleared so the splash view is its only child.
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                callback.onAdClicked("TT");
                                Log.d(TAG, "onAdClicked type = " + type);
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                callback.onAdShow("TT");
                                Log.d(TAG, "onAdShow");
                            }

                            @Override
                            public void onAdSkip() {
                                callback.onAdSkip("TT");
                                Log.d(TAG, "onAdSkip");
                            }

                            @Override
                            public void onAdTimeOver() {
                                callback.onAdTimeOver("TT");
                                Log.d(TAG, "onAdTimeOver");
                            }
                        });
                    }
                }, 3000);
            }
        });
    }

    /**
     * Stores the user id as the media extra in the shared config, where getAdSlot reads it;
     * TT_USERID is left unchanged.
     */
    public void setUserId(String userId) {
        mConfig.setTT_MEDIA_EXTRA(userId);
    }

    /**
     * Returns the shared loader, which is null until ttAdInit or one of the load methods has
     * created it.
     */
    public TTAdNative getTTNativeAd() {
        return mTTAdNative;
    }

    /**
     * Loads one banner express ad with TTUtils.getBannerSolt, renders it and shows it as the only
     * child of viewGroup. If the loader has not been created yet, nothing is loaded and the
     * callback is never called.
     */
    public void showBanner(Activity activity, String codeId, int type, final ViewGroup viewGroup, final ZYBannerCallback callback) {
        final String adId = Utils.createAdId(codeId, String.valueOf(System.currentTimeMillis()));
        if (mTTAdNative != null)
            mTTAdNative.loadBannerExpressAd(TTUtils.getBannerSolt(activity.getApplicationContext(), codeId, type), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    callback.onError("TT", code, message);
                    // Banner errors are posted with the format tag "BANNER".
                    String params = HttpUtils.getHttpParamsError(adId, "TT", "BANNER", "onNoAD " + code + " msg " + message);
                    HttpUtils.getInstance().post(ADConstants.HTTP_HOST + "api/error", params, new ZyHttpCallback() {
                        @Override
                        public void onSuccessed(JSONObject object) {
                            Log.e(TAG, "showBanner sendError onSuccessed = " + object.toString());
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            Log.e(TAG, "showBanner sendError onFailed code = " + code + " msg = " + msg);
                        }
                    });
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    mTTNativeExpressAd = ads.get(0);
                    //设置轮播的时间间隔
                    mTTNativeExpressAd.setSlideIntervalTime(30 * 1000);
                    mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            Log.d(TAG, "onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Log.d(TAG, "onAdShow");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            Log.d(TAG, "onAdShow");
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            Log.d(TAG, "onAdShow");
                        }
                    });
                    // Rendering starts before the view is attached; render results are only logged
                    // here and are not passed to the caller.
                    mTTNativeExpressAd.render();

                    // Existing children are removed so only one banner is displayed at a time.
                    if (viewGroup.getChildCount() > 0) {
                        viewGroup.removeAllViews();
                    }
                    viewGroup.addView(mTTNativeExpressAd.getExpressAdView());
                }
            });
    }


}
