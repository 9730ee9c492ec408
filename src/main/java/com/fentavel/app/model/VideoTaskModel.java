package com.fentavel.app.model;

public class VideoTaskModel {

    public static class DataBean {

        public static class ListBean {

            public String title;
            public boolean is_completed;
        }
    }
}
