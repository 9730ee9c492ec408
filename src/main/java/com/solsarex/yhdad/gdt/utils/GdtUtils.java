/*
 * Exposes one fixed reward position id string through a static getter, keeping the field itself
 * private.
 */
package com.solsarex.yhdad.gdt.utils;

/**
 *  广点通配置
 */
public class GdtUtils {
    private static final String rewardIdSe = "YOUR_GDT_REWARD_POS_ID";

    public static String getRewardIdSe() {
        return rewardIdSe;
    }
}
