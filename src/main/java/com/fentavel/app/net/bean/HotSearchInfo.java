/*
 * Wraps one HotSearch under the field hot_search, with a plain getter and setter.
 */
package com.fentavel.app.net.bean;

public class HotSearchInfo {

    private HotSearch hot_search;

    public HotSearch getHot_search() {
        return hot_search;
    }

    public void setHot_search(HotSearch hot_search) {
        this.hot_search = hot_search;
    }
}
