/*
 * Callback interface that receives a content string and an int type through notityContent.
 */
package com.fentavel.app.eventbus;

public interface SelectNotifyListener {

    void notityContent(String content, int type);
}
