/*
 * Holds top_msg, a list of strings as shown in the sample; the same list reference passes through
 * the setter and getter unchanged.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class LiveMessageBean {

    /**
     * top_msg : ["444","555","777"]
     */

    private List<String> top_msg;

    public List<String> getTop_msg() {
        return top_msg;
    }

    public void setTop_msg(List<String> top_msg) {
        this.top_msg = top_msg;
    }
}
