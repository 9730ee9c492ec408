/*
 * Wraps one OrderItemBean under data, readable only; no setter or constructor assigns it here.
 */
package com.fentavel.app.net.bean;

public class OrderItem {

    private OrderItemBean data;

    public OrderItemBean getData() {
        return data;
    }


}
