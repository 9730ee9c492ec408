/*
 * Wraps one ActionAddress in a package-private data field that is read and written through plain
 * accessors.
 */
package com.fentavel.app.net.bean;

public class ActionExtra{


    ActionAddress data;

    public ActionAddress getData() {
        return data;
    }

    public void setData(ActionAddress data) {
        this.data = data;
    }
}
