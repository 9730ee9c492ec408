/*
 * Wraps one ProductBean under a package-private data field, readable through getData.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    ProductBean data;

    public ProductBean getData() {
        return data;
    }
}
