/*
 * Receives loaded draw ads as lists of each ad SDK's own ad objects, or an error with a code and
 * message.
 */
package com.solsarex.yhdad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public interface ZyDrawNativeAdCallback {

    /**
     * Unlike the other two load methods, this one passes no type string.
     */
    void onAdLoadedKS(List<KsDrawAd> mAllDrawAdList);

    void onADLoadedTT(String type, List<TTNativeExpressAd> mAllTTDrawAdList);

    void onADLoadedTX(String type, List<NativeUnifiedADData> list);

    void onError(String type, int code, String msg);

}
