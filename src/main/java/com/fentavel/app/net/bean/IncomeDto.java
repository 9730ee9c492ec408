/*
 * Serializable income record whose amounts are strings such as 0.00 or 3762496.00, so callers must
 * parse them before doing arithmetic. The same type also carries wallet-entry fields such as
 * wallet_type, qty, money and status.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

/**
 * 收入
 *
 */
public class IncomeDto implements Serializable {

    /**
     * total : 3762496.000
     * all_income : 0.00
     * day_income : 0.00
     * month_income : 3762496.00
     * month_spend : 0.00
     */

    public String total;
    public String all_income;
    public String day_income;
    public String month_income;
    public String month_spend;
    /**
     * data and user nest further IncomeDto objects, so one class describes both the summary and
     * its inner entries; each stays null until set.
     */
    public IncomeDto data;
    public IncomeDto user;



    public int id;
    public String user_id;
    public String wallet_type;
    public String wallet_type_name;
    public String value;
    public String name;
    public String type_id;
    public String type;
    public String type_name;
    public String qty;
    public String created_at;
    public String updated_at;
    public String gift_name;
    public int status;
    public String money;

}
