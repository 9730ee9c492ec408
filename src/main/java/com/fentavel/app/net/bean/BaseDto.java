/*
 * Public-field item record with name, price, cover and status strings, plus lists of BannerDto and
 * NewListItemDto entries.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class BaseDto  {

    public String id;//商品id
    public String name;
    public String real_name;
    public String market_price;
    public String price;
    public String cover;
    public String slogan;
    public String title;
    public String status;
    public boolean isChoose;

    // 商城首页


    public List<BannerDto> home_two;
    public List<NewListItemDto> home_four;
    /**
     * data, have_footprint and ext each nest another BaseDto, so one class describes every level
     * of the tree; each is null until set.
     */
    public BaseDto data;
    public BaseDto have_footprint;
    public BaseDto ext;
}
