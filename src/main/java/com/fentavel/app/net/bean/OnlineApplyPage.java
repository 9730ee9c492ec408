/*
 * Holds one ActionBean under data; OnlineApplyInfo reaches it through its page field.
 */
package com.fentavel.app.net.bean;

public class OnlineApplyPage {

    private ActionBean data;

    public ActionBean getData() {
        return data;
    }

    public void setData(ActionBean data) {
        this.data = data;
    }

}
