/*
 * Flat record of public string fields for an item, covering its cover, image, link and share
 * settings.
 */
package com.fentavel.app.net.bean;

public class BaseCallBackBean {

    public String id;
    public String cover;
    public String name;
    public String title;
    public String introduce;
    public String img;
    public String url;
    public String type;
    public String share_type;// 分享类型
    public String shareUrl;//分享路径
}
