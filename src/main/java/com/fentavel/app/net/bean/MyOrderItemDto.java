package com.fentavel.app.net.bean;

import java.io.Serializable;
import java.util.Map;

public class MyOrderItemDto implements Serializable {

    private String id;
    private String product_id;
    private String sku_id;
    private String title;
    private String price;
    private String score;
    private String qty;
    private Map<String, String> options;
    private ProductInfo product;
    private CouponCodeDataInfo vcode;
    public String is_comment;

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getQty() {
        return qty;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public ProductInfo getProduct() {
        return product;
    }

    public CouponCodeDataInfo getVcode() {
        return vcode;
    }
}
