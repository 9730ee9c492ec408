package com.fentavel.app.model;

public class NewJiangListModel {

    public static class SeniorBean {

        public boolean is_complete;
        public String reward;
        public String checkpoint;
    }
}
