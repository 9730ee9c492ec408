package com.fentavel.app.net.bean;

import java.util.Map;

public class OrderProductDto {

    private String name;
    private String price;
    private String score;
    private String qty;
    private String cover;
    private Map<String, Object> options;

    public String getName() {
        return name;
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

    public String getCover() {
        return cover;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
