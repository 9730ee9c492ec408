package com.fentavel.app.model;

public class QiNiuTokenModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public String token;
        public String id;
    }
}
