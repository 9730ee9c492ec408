/*
 * Stores VideoLiveBean items behind a raw List getter and setter, so element types go unchecked.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class Videos {

    private List<VideoLiveBean> data;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }


}
