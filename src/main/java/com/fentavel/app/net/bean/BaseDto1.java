/*
 * Flat public-field record that mixes brand fields such as logo, background and instructions with
 * product fields such as price, imgs and productsCount.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class BaseDto1 {

    public String id;//品牌id
    public String name;//品牌名称
    public String brand_page_background;//品牌背景
    public String logo;//品牌logo
    public String instructions;//前言说明
    public String real_name;
    public String market_price;
    public String nickname;
    public List<String> imgs;
    public String cover;
    public String price;//商品价格
    public String slogan;
    public String productsCount;
    public String title;
    public String status;
    /**
     * have_footprint, data, wx_app and ext each nest another BaseDto1, so the same class serves
     * every nesting level; any of them may be null.
     */
    public BaseDto1 have_footprint;
    public BaseDto1 data;
    public BaseDto1 wx_app;

    public BaseDto1 ext;
}
