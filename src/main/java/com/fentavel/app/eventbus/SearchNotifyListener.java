/*
 * Callback interface that receives a search content string together with an int state.
 */
package com.fentavel.app.eventbus;

public interface SearchNotifyListener {

    void searchContent(String content, int state);
}
