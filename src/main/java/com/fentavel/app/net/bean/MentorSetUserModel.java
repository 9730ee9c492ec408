/*
 * Request model extending BaseRequestModel that carries one child_user_id, which can be set only
 * through the constructor.
 */
package com.fentavel.app.net.bean;

import com.fentavel.app.net.request.BaseRequestModel;

public class MentorSetUserModel extends BaseRequestModel {

    public MentorSetUserModel(String child_user_id) {
        this.child_user_id = child_user_id;
    }

    private String child_user_id;
}
