/*
 * Holds a member's daily earnings and upgrade counts, every value kept as a string with a plain
 * getter and setter. Nothing here parses, formats or validates these values, so a null or
 * malformed value reaches callers as is. In the sample, amounts carry two decimals and counts are
 * whole numbers.
 */
package com.fentavel.app.net.bean;

public class MemberDetailEntity {


    /**
     * day_cash_back : 9173.21
     * day_self_promote_income : 0.00
     * day_parent_user_income : 9175.76
     * day_other_user_income : 0.00
     * day_mentor_promote_income : 0.00
     * day_income : 18348.97
     * day_upgrade_count : 22
     * month_upgrade_count : 31
     * all_descendants_count : 33
     */

    private String day_cash_back;
    private String day_self_promote_income;
    private String day_parent_user_income;
    private String day_other_user_income;
    private String day_mentor_promote_income;
    /**
     * In the sample, day_income 18348.97 equals day_cash_back 9173.21 plus day_parent_user_income
     * 9175.76, with the other three incomes at 0.00. No method here computes or checks that total,
     * so the value is stored exactly as given.
     */
    private String day_income;
    /**
     * The counts are strings too, such as 22 and 31 in the sample. Callers must parse them before
     * comparing, because string order puts 9 after 31.
     */
    private String day_upgrade_count;
    private String month_upgrade_count;
    /**
     * all_descendants_count is 33 in the sample, above the month count of 31, but nothing here
     * enforces any ordering between the counts.
     */
    private String all_descendants_count;

    public String getDay_cash_back() {
        return day_cash_back;
    }

    public void setDay_cash_back(String day_cash_back) {
        this.day_cash_back = day_cash_back;
    }

    public String getDay_self_promote_income() {
        return day_self_promote_income;
    }

    public void setDay_self_promote_income(String day_self_promote_income) {
        this.day_self_promote_income = day_self_promote_income;
    }

    public String getDay_parent_user_income() {
        return day_parent_user_income;
    }

    public void setDay_parent_user_income(String day_parent_user_income) {
        this.day_parent_user_income = day_parent_user_income;
    }

    public String getDay_other_user_income() {
        return day_other_user_income;
    }

    public void setDay_other_user_income(String day_other_user_income) {
        this.day_other_user_income = day_other_user_income;
    }

    public String getDay_mentor_promote_income() {
        return day_mentor_promote_income;
    }

    public void setDay_mentor_promote_income(String day_mentor_promote_income) {
        this.day_mentor_promote_income = day_mentor_promote_income;
    }

    public String getDay_income() {
        return day_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public String getDay_upgrade_count() {
        return day_upgrade_count;
    }

    public void setDay_upgrade_count(String day_upgrade_count) {
        this.day_upgrade_count = day_upgrade_count;
    }

    public String getMonth_upgrade_count() {
        return month_upgrade_count;
    }

    public void setMonth_upgrade_count(String month_upgrade_count) {
        this.month_upgrade_count = month_upgrade_count;
    }

    public String getAll_descendants_count() {
        return all_descendants_count;
    }

    public void setAll_descendants_count(String all_descendants_count) {
        this.all_descendants_count = all_descendants_count;
    }
}
