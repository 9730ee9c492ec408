/*
 * Stores a day count and a month count as ints with getters and setters; nothing links the two, so
 * a day value above the month value is accepted.
 */
package com.fentavel.app.net.bean;

public class UpgradeZhangguiCount {

    /**
     * Primitive ints default to 0, so an unset count reads as zero rather than null.
     */
    private int upgrade_zhanggui_day_count;
    private int upgrade_zhanggui_month_count;

    public int getUpgrade_zhanggui_day_count() {
        return upgrade_zhanggui_day_count;
    }

    public void setUpgrade_zhanggui_day_count(int upgrade_zhanggui_day_count) {
        this.upgrade_zhanggui_day_count = upgrade_zhanggui_day_count;
    }

    public int getUpgrade_zhanggui_month_count() {
        return upgrade_zhanggui_month_count;
    }

    public void setUpgrade_zhanggui_month_count(int upgrade_zhanggui_month_count) {
        this.upgrade_zhanggui_month_count = upgrade_zhanggui_month_count;
    }
}
