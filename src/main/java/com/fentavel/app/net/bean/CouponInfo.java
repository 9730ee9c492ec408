/*
 * Holds one CouponBean under data, which is exposed through a getter only.
 */
package com.fentavel.app.net.bean;

public class CouponInfo {

    private CouponBean data;

    public CouponBean getData() {
        return data;
    }

}
