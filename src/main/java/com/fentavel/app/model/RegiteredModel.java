package com.fentavel.app.model;

public class RegiteredModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public String token;
        public String html;
    }
}
