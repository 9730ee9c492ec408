/*
 * Wraps one CommVideoEntity under a private data field, which is read and written through a plain
 * getter and setter.
 */
package com.fentavel.app.net.bean;

public class CommVideoParentEntity {


    private CommVideoEntity data;

    public CommVideoEntity getData() {
        return data;
    }

    public void setData(CommVideoEntity data) {
        this.data = data;
    }
}
