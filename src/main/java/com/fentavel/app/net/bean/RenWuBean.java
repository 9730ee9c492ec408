/*
 * Describes one entry through public string fields, while daily, newbie and list hold further
 * RenWuBean, so the same class serves as an item and as a container of grouped items.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class RenWuBean {
    public String id;

    public String title;
    public String type;
    public String description;

    public String status;

    /**
     * task_status is a long that defaults to 0, unlike the String status field beside it.
     */
    public long task_status;
    public String icon;
    public String created_at;
    public String updated_at;
    public String reward_type;
    public String reward_value;
    public String task_log_id;
    public List<RenWuBean> daily;
    public List<RenWuBean> newbie;
    public String flag;


    public List<RenWuBean> list;
    public int poistion;

}
