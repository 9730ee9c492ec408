/*
 * Builds request slots for the ad SDK and starts that SDK from an activity. initTT reads the app
 * id and name from ADManager's ad bean and calls TTAdManagerHolder.init, which sets the Utils
 * finished flag, so later initTT calls skip. Every slot builder turns deep-link support on and
 * takes its sizes from the screen through Utils.
 */
package com.solsarex.yhdad.tt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.utils.Utils;

public class TTUtils {

    /**
     * Count is fixed at 1 and reward amount at 10, whatever the caller wants; the image size is
     * the full screen rect from Utils, while the express size is a fixed 500 by 500.
     */
    public static AdSlot getRewardVideoSlot(Context context, String codeId, String userId,
                                      int tt_orientation, String media_extra){
        Rect screem = Utils.getScreemSize(context);
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setRewardName("") //奖励的名称
                //模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
                .setExpressViewAcceptedSize(500,500)
                .setImageAcceptedSize(screem.width(),screem.height())
                .setRewardAmount(10)  //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(tt_orientation)//期望视频的播放方向
                .setMediaExtra(media_extra) //扩展参数
                .build();
    }

    public static void initTT(final Activity activity) {
        // Both Utils flags must agree: init runs only when it is needed and the finished flag, set
        // by TTAdManagerHolder.doInit, is still false.
        if (Utils.isNeedInitTT() && !Utils.isTTInitFinished()) {
            Log.e("ZYAD_TAG", "splash init!!!");
            TTAdManagerHolder.init(activity.getApplicationContext(), ADManager.getInstances().getAdBean().getTtAppId(), ADManager.getInstances().getAdBean().getAppName());
        }
    }

    /**
     * Express size is the whole screen in dp, so every requested ad is sized to fill the display.
     */
    public static AdSlot getBannerSolt(Context context, String codeId, int adCount){
        return new AdSlot.Builder()
                .setCodeId(codeId) //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(adCount) //请求广告数量
                .setExpressViewAcceptedSize(Utils.getScreenWidthDp(context), Utils.getScreenHeightDp(context)) //期望模板广告view的size,单位dp
                .build();
    }

    /**
     * Same as the three-argument overload with adCount fixed at 1.
     */
    public static AdSlot getBannerSolt(Context context, String codeId){
        return new AdSlot.Builder()
                .setCodeId(codeId) //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(Utils.getScreenWidthDp(context), Utils.getScreenHeightDp(context)) //期望模板广告view的size,单位dp
                .build();
    }
}
