package com.fentavel.app.model;

public class UserInfoModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String nickname;
        public String avatar;
        public String avatar_frame;
        public int authentication;
    }
}
