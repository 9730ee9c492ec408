package com.fentavel.app.net.bean;

/**
 * Holds one ShopBean; no setter, so data is read-only here.
 */
public class ShopInfo {

    private ShopBean data;

    public ShopBean getData() {
        return data;
    }
}
