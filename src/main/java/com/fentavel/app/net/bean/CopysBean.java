/*
 * Holds a list of CopysDateilBean under data; the list stays null until it is assigned through
 * setData.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class CopysBean {


    private List<CopysDateilBean> data;

    public List<CopysDateilBean> getData() {
        return data;
    }

    public void setData(List<CopysDateilBean> data) {
        this.data = data;
    }
}
