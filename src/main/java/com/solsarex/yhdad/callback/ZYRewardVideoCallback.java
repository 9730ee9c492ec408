/*
 * Reward video listener for error, show, completion, reward, close and click events, each carrying
 * a type string.
 */
package com.solsarex.yhdad.callback;

public interface ZYRewardVideoCallback extends ZyAdCallback {


    void onError(String type,int code, String msg);

    void onADShow(String type);

    void onVideoComplete(String type);

    void onReward(String type);

    void onADClose(String type);

    void onADClick(String type);
}
