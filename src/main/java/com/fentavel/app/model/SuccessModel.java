package com.fentavel.app.model;

public class SuccessModel {

    public int code;
    public String msg;
    public String message;
}
