package com.fentavel.app.net.bean;

public class PointEntity {

    private String id;
    private String title;
    private String cover;
    private String score;
    private String price;
    private String sales_count;
    private String is_m;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getScore() {
        return score;
    }

    public String getPrice() {
        return price;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getIs_m() {
        return is_m == null ? "" : is_m;
    }
}
