package com.fentavel.app.model;

public class ConfigModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {
    }
}
