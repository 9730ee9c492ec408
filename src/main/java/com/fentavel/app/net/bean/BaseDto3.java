/*
 * Flat product record of public strings whose have_footprint and ext fields nest further BaseDto3
 * objects.
 */
package com.fentavel.app.net.bean;

public class BaseDto3 {

    public String id;//品牌id
    public String name;//品牌名称
    public String market_price;
    public String price;//商品价格
    public String real_name;
    public String slogan;
    public String title;
    public String status;
    public String cover;
    public BaseDto3 have_footprint;

    /**
     * Unlike the other nested fields, data holds a NewListItemDto rather than a BaseDto3.
     */
    public NewListItemDto data;

    public BaseDto3 ext;
}
