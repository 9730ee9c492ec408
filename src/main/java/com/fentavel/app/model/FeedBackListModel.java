package com.fentavel.app.model;

public class FeedBackListModel {

    public static class DataBeanX {

        public static class DataBean {

            public String create_time;
            public String title;
            public String content;
            public String reply;
        }
    }
}
