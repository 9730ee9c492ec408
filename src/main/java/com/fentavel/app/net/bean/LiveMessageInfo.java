/*
 * Wraps a LiveMessageBean under live_message, matching the nested sample shape in which top_msg
 * sits one level down.
 */
package com.fentavel.app.net.bean;

public class LiveMessageInfo {

    /**
     * live_message : {"top_msg":["444","555","777"]}
     */

    private LiveMessageBean live_message;

    public LiveMessageBean getLive_message() {
        return live_message;
    }

    public void setLive_message(LiveMessageBean live_message) {
        this.live_message = live_message;
    }
}
