package com.fentavel.app.model;

public class ShopTokenMedel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String token_type;
        public String access_token;
    }
}
