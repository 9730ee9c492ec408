/*
 * Carries the order number no, which is public and also returned by getNo.
 */
package com.fentavel.app.net.bean;

public class CheckOutOrderResult {

    /**
     * no : B585711501671928578
     */
    public String no;

    public String getNo() {
        return no;
    }

}
