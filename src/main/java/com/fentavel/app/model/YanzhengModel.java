package com.fentavel.app.model;

public class YanzhengModel {

    public String geetest_challenge;
    public String geetest_validate;
    public String geetest_seccode;
}
