package com.fentavel.app.model;

public class ConfigModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public int version_code;
        public String download_url;
        public String public_free;
    }
}
