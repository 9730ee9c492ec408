package com.fentavel.app.net.request;

public class UserRegister extends BaseRequestModel {

    private String phone;
    private String password;
    private String include;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInclude(String include) {
        this.include = include;
    }
}
