package com.fentavel.app.model;

public class StringSuccessBean {

    public int code;
    public String data;
    public String message;
}
