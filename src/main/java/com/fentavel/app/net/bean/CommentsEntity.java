/*
 * Holds a list of ComEntity under data; the list stays null until it is assigned through setData.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class CommentsEntity {

    private List<ComEntity> data;


    public List<ComEntity> getData() {
        return data;
    }

    public void setData(List<ComEntity> data) {
        this.data = data;
    }


}
