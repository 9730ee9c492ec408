/*
 * Starts the ad SDK behind a static flag and hands out its ad manager, so init must run before
 * get, which otherwise throws. init hands off to doInit, which builds the config from the given
 * app id and name, starts the SDK, then sets both its own flag and the Utils finished flag that
 * TTUtils.initTT checks.
 */
package com.solsarex.yhdad.tt;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solsarex.yhdad.utils.Utils;

public class TTAdManagerHolder {

    /**
     * Set only by doInit after TTAdSdk.init returns, and never reset, so later init calls skip
     * setup.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String ttappId, String ttappName){
        doInit(context,ttappId,ttappName);
    }

    //接入穿山甲广告sdk的初始化操作
    private static void doInit(Context context, String ttappId, String ttappName) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context,ttappId,ttappName));
            sInit = true;
            Utils.setTTInitFinished(true);
        }
        // Logs on every call, including repeat calls that skipped setup.
        Log.e("ZYAD_TAG","TT do init is = "+TTAdSdk.isInitSuccess());
    }

    private static TTAdConfig buildConfig(Context context, String ttappId, String ttappName) {
        Log.e("ZYAD_TAG","buildConfig appId = "+ttappId+" name = "+ttappName);
        return new TTAdConfig.Builder()
                .appId(ttappId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(ttappName)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .asyncInit(true)
                .build();
    }
}
