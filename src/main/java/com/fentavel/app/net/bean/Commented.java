/*
 * Serializable wrapper that holds one CommentTopic under data, with a plain getter and setter.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

/**
 * 获取帖子评论后返回对象
 *
 */
public class Commented implements Serializable {

    private CommentTopic data;

    public CommentTopic getData() {
        return data;
    }

    public void setData(CommentTopic data) {
        this.data = data;
    }
}
