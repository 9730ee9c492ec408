package com.fentavel.app.net.bean;

/**
 * banner
 */
public class BannerDto {

    /**
     * order is kept as a String, so sorting it as text puts "10" before "9".
     */
    public String  icon; // icon路径
    public String  url;//跳转地址
    public boolean is_recommend;//是否推荐
    public String  id;
    public String  title;//标题
    public String  img;//图片路径
    public String  cid;//广告类型
    public String  parent_id;//父级id
    public String  name;
    public String  order;//排序
    public String  description;

}
