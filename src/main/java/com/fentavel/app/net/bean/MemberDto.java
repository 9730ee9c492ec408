/*
 * Serializable member stats held as public string fields, such as day_income, day_promote_count
 * and reg_count. Nothing here parses or totals them, so callers must convert them before doing
 * arithmetic.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class MemberDto implements Serializable {

    public String day_income; // 本日销售收益
    public String day_platform_income;
    public String all_promote_count; // 直接邀请总数
    public String day_recommend_income;
    public String day_promote_count; // 本日邀请好友直接数
    public String day_promote_income;
    public String reg_count;
    public String upper_count;
    public String all_descendants_count;
    public String upper_descendants_count;

}
