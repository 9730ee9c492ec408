package com.fentavel.app.net.bean;

import java.util.List;

public class OrderPreviewDto {

    private List<OrderShopDto> shops;
    private String total;
    private String score;

    public List<OrderShopDto> getShops() {
        return shops;
    }

    public String getTotal() {
        return total;
    }

    public String getScore() {
        return score;
    }
}
