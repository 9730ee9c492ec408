package com.fentavel.app.net.bean;

import java.io.Serializable;

public class MyOrderShopDto implements Serializable {

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }
}
