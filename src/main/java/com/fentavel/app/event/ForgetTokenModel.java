/*
 * Response model holding a status, an int timestamp and a nested verify_token string.
 */
package com.fentavel.app.event;

import com.fentavel.app.model.SuccessModel;

/**
 * 功能描述： 忘記密碼
 **/
public class ForgetTokenModel extends SuccessModel {


    public String status;
    public int timestamp;
    public DataBean data;

    public static class DataBean {

        public String verify_token;
    }

}
