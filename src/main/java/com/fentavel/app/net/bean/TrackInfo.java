/*
 * Holds a list of TrackBean under data, exposed through a getter only.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class TrackInfo {

    private List<TrackBean> data;

    public List<TrackBean> getData() {
        return data;
    }

}
