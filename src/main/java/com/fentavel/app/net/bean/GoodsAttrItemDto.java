/*
 * Serializable holder of one string attribute; getName and setName read and write the capitalized
 * private field Name.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class GoodsAttrItemDto implements Serializable  {


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Name : 66
     */


    private String Name;
}
