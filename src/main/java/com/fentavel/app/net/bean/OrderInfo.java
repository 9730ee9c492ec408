/*
 * Wraps one OrderBean under data with a getter only, so no code here assigns it.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    private OrderBean data;

    public OrderBean getData() {
        return data;
    }
}
