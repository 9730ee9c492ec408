package com.fentavel.app.model;

public class Success58Bean {

    public int code;
    public String data;
    public String message;
}
