/*
 * Holds one code string, which is package-private and exposed through getCode.
 */
package com.fentavel.app.net.bean;

public class CouponCodeInfo {

    String code;

    public String getCode() {
        return code;
    }
}
