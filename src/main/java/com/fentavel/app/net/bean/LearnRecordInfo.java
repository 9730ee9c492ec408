/*
 * Pairs a string id with a LearnRecordObject, whose own data holds a MyOrderItemDto. Both fields
 * have plain accessors and stay null until set.
 */
package com.fentavel.app.net.bean;

public class LearnRecordInfo {

    private String id;
    private LearnRecordObject object;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LearnRecordObject getObject() {
        return object;
    }

    public void setObject(LearnRecordObject object) {
        this.object = object;
    }
}
