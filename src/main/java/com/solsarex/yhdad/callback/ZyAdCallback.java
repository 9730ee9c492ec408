package com.solsarex.yhdad.callback;

/**
 * 广告回调总类
 */
public interface ZyAdCallback {
}
