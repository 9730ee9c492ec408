/*
 * Plain holder that pairs an int state with a content string.
 */
package com.fentavel.app.eventbus;

/**
 * 功能描述：直播-搜索
 **/

public class LiveSearch {

   public int state;

   public String content;

}
