/*
 * Public-field product record with brand, logo, icon and price strings, plus nested instances of
 * the same type.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class BaseDto2 {

    public String id;//品牌id
    public String status;
    public String logo;//品牌logo
    public String real_name;
    public String brand;
    public String market_price;
    public String price;//商品价格
    public String slogan;
    /**
     * data is a list of BaseDto2, while have_footprint, children and mallBrands each hold a single
     * nested instance; any of them may be null.
     */
    public List<BaseDto2> data;
    public String title;
    public String icon;
    public String cover;

    public BaseDto2 have_footprint;
    public BaseDto2 children; // 热门种草
    public BaseDto2 mallBrands; // 品牌故事
}
