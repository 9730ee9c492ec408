package com.fentavel.app.net.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private MyOrderDtoObject items;

    public MyOrderDtoObject getItems() {
        return items;
    }
}
