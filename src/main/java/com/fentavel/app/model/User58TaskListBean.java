package com.fentavel.app.model;

public class User58TaskListBean {

    public static class DataBean {

        public String amount;
        public int status;
        public String taskName;
    }
}
