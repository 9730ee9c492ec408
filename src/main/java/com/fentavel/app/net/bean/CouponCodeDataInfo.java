/*
 * Holds one CouponCodeInfo under a package-private data field, which is exposed through getData.
 */
package com.fentavel.app.net.bean;

public class CouponCodeDataInfo {

    CouponCodeInfo data;

    public CouponCodeInfo getData() {
        return data;
    }
}
