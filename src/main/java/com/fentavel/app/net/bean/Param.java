/*
 * Groups lists as public fields with no accessors; children points to another Param, so instances
 * can nest to any depth.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class Param {
    public List<BaseDto> service;
    public List<String>  shop_category;
    public List<String>  shop_platform;
    /**
     * Each element is itself a list of strings, so reading a value takes two index steps.
     */
    public List<List<String>> search_price;
    public List<BaseDto>  onsale;
    public List<String> search_distance;
    public List<AreaDto> data;

    public Param children ;
}
