/*
 * Holds eleven string fields, each with a plain getter and setter; no value is parsed or checked
 * here, so callers convert them before numeric use.
 */
package com.fentavel.app.net.bean;

public class ShouruEntity {

    /**
     * Null until set, so a caller adding income fields together must handle null and non-numeric
     * strings before parsing.
     */
    private String income;
    private String cash_back;
    private String parent_platform_income;
    private String promote_income;
    /**
     * day7 is a separate field from day7_income with its own accessors; setting one leaves the
     * other unchanged.
     */
    private String day7;
    private String day7_income;
    private String day30_income;
    /**
     * The count fields are strings too, so comparing them as text puts "10" before "9"; parse them
     * before sorting.
     */
    private String reg_count;
    private String upper_count;
    /**
     * upper_active_count and all_upper_active_count are independent fields; nothing here keeps one
     * within the other.
     */
    private String upper_active_count;
    private String all_upper_active_count;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCash_back() {
        return cash_back;
    }

    public void setCash_back(String cash_back) {
        this.cash_back = cash_back;
    }

    public String getParent_platform_income() {
        return parent_platform_income;
    }

    public void setParent_platform_income(String parent_platform_income) {
        this.parent_platform_income = parent_platform_income;
    }

    public String getPromote_income() {
        return promote_income;
    }

    public void setPromote_income(String promote_income) {
        this.promote_income = promote_income;
    }

    public String getDay7_income() {
        return day7_income;
    }

    public void setDay7_income(String day7_income) {
        this.day7_income = day7_income;
    }

    public String getDay30_income() {
        return day30_income;
    }

    public void setDay30_income(String day30_income) {
        this.day30_income = day30_income;
    }

    public String getDay7() {
        return day7;
    }

    public void setDay7(String day7) {
        this.day7 = day7;
    }

    public String getReg_count() {
        return reg_count;
    }

    public void setReg_count(String reg_count) {
        this.reg_count = reg_count;
    }

    public String getUpper_count() {
        return upper_count;
    }

    public void setUpper_count(String upper_count) {
        this.upper_count = upper_count;
    }

    public String getUpper_active_count() {
        return upper_active_count;
    }

    public void setUpper_active_count(String upper_active_count) {
        this.upper_active_count = upper_active_count;
    }

    public String getAll_upper_active_count() {
        return all_upper_active_count;
    }

    public void setAll_upper_active_count(String all_upper_active_count) {
        this.all_upper_active_count = all_upper_active_count;
    }
}
