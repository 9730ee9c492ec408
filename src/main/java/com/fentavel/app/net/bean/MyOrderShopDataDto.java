/*
 * Wraps one MyOrderShopDto in data, read and replaced through a plain getter and setter.
 */
package com.fentavel.app.net.bean;

public class MyOrderShopDataDto {

    MyOrderShopDto data;

    public MyOrderShopDto getData() {
        return data;
    }

    public void setData(MyOrderShopDto data) {
        this.data = data;
    }
}
