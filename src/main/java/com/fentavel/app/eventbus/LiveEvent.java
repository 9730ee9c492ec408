/*
 * Plain holder of an int type plus a name string and an id string.
 */
package com.fentavel.app.eventbus;

/**
 * 功能描述：直播界面 回调数据
 **/

public class LiveEvent {

    public int type;

    public String name;

    public String id;
}
