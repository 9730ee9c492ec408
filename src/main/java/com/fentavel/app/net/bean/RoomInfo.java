/*
 * Wraps one RoomBean under data with a getter and setter.
 */
package com.fentavel.app.net.bean;

public class RoomInfo {

    private RoomBean data;

    public RoomBean getData() {
        return data;
    }

    public void setData(RoomBean data) {
        this.data = data;
    }

}
