/*
 * Wraps one RefundBean under data, readable only through getData.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class RefundInfo implements Serializable {


    private RefundBean data;

    public RefundBean getData() {
        return data;
    }


}
