/*
 * Carries one package-private cover string, also reachable through a getter and setter.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class ShoppableDto  implements Serializable {

    String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
