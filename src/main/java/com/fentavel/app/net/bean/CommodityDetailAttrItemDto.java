package com.fentavel.app.net.bean;

public class CommodityDetailAttrItemDto {

    private String id;
    private String attr_str;
    private String price;
    private String score;
    private String stock;

    public String getId() {
        return id;
    }

    public String getAttr_str() {
        return attr_str;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getStock() {
        return stock;
    }
}
