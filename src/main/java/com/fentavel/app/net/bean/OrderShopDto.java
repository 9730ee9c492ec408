package com.fentavel.app.net.bean;

import java.util.List;

public class OrderShopDto {

    public String shop_name;
    public String coupon_discount;
    public String coupon_name;
    public boolean available_coupon;
    public String comment;
    private String score;
    private Freight freight;
    private List<OrderProductDto> products;

    public String getScore() {
        return score;
    }

    public Freight getFreight() {
        return freight;
    }

    public List<OrderProductDto> getProducts() {
        return products;
    }

    public static class Freight {

        private String freight;

        public String getFreight() {
            return freight;
        }
    }
}
