/*
 * Defines the listener an ad request reports to. Subclasses must implement onSuccessd and
 * onFailed. Every tt-prefixed hook has an empty body, so a subclass overrides only the events it
 * needs and the rest are ignored.
 */
package com.solsarex.yhdad;

/**
 * Declared abstract rather than as an interface so the optional tt hooks can have empty default
 * bodies next to the two required methods.
 */
public abstract class AdCallback {
    /**
     * 广告成功
     */
    public abstract void onSuccessd();

    /**
     * 广告失败
     *
     * @param code    错误码
     * @param message 错误信息
     */
    public abstract void onFailed(int code, String message);

    /**
     * tt广告关闭
     */
    public void onTTAdClose() {
    }

    /**
     * tt广告展示
     */
    public void onTTAdShow() {
    }

    /**
     * tt广告点击下载
     */
    public void onTTAdVideoBarClick() {
    }

    /**
     * tt广告播放结束
     */
    public void onTTAdVideoComplete() {
    }

    /**
     * tt广告获取视频失败
     */
    public void onTTAdViewError() {
    }

    /**
     * tt播放文件
     */
    public void onTTCached(String message) {
    }

    /**
     * tt加载错误
     */
    public void onTTFailed(int code, String message) {
    }

    /**
     * tt加载广告
     */
    public void onTTLoaded(String message) {
    }

    /**
     * tt广告视频播放奖励
     */
    public void onTTRewardVerify(boolean rewardVerify, int rewardAmount,
                                 String rewardName) {
    }

    /**
     * tt广告开始播放
     */
    public void onTTShippedVideo() {
    }

    /**
     * tt广告成功
     */
    public void onTTSuccess(String message) {
    }
}
