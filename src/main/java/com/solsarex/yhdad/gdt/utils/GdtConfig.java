/*
 * Holds public static string constants for an app id and for reward and splash ad position ids.
 */
package com.solsarex.yhdad.gdt.utils;

/**
 *  广点通配置
 */
public class GdtConfig {
    public static final String APP_ID = "";
    //激励视频广告posid
    public static final String REWARD_POS_ID = "";
    public static final String SPLASH_POS_ID = "";

}
