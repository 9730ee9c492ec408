/*
 * Serializable holder of one CategoryBean under data, which is exposed through a getter only.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class CategoryInfo implements Serializable {

    private CategoryBean data;

    public CategoryBean getData() {
        return data;
    }

}
