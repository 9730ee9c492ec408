package com.fentavel.app.model;

public class UserInfoModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String avatar_frame;
        public int authentication;
    }
}
