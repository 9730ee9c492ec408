/*
 * Read-only wrapper that exposes one MyOrderAddressDetailDto under data through getData.
 */
package com.fentavel.app.net.bean;

public class MyOrderAddressDetailDtoInfo {

    private MyOrderAddressDetailDto data;

    public MyOrderAddressDetailDto getData() {
        return data;
    }
}
