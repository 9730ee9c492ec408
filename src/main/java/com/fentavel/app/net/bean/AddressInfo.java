/*
 * Serializable holder of one AddressDto under data, which can be read through getData but has no
 * setter.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private AddressDto data;

    public AddressDto getData() {
        return data;
    }

}
