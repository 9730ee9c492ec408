/*
 * Serializable wrapper that holds one MyOrderItemDto under data, with a plain getter and setter.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class LearnRecordObject implements Serializable {

    private MyOrderItemDto data;

    public MyOrderItemDto getData() {
        return data;
    }

    public void setData(MyOrderItemDto data) {
        this.data = data;
    }
}
