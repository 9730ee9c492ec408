package com.fentavel.app.model;

public class CategoriesDetailsModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public String content;
        public String create_time;
    }
}
