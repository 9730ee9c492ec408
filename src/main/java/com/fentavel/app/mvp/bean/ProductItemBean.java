package com.fentavel.app.mvp.bean;

public class ProductItemBean {

    private int id;
    private String title;
    private String cover;
    private String price;
    private String market_price;
    private String score;
    private String sales_count;
    private String type;
    private int is_m;
    private int day_limit;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getScore() {
        return score;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public int getIs_m() {
        return is_m;
    }

    public int getDay_limit() {
        return day_limit;
    }
}
