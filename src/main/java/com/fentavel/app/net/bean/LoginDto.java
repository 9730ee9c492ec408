package com.fentavel.app.net.bean;

public class LoginDto {

    private String access_token;
    private User user;

    public String getAccess_token() {
        return access_token;
    }

    public User getUser() {
        return user;
    }

    public static class User {

        private PersonalInfoDto data;

        public Object getData() {
            return data;
        }
    }
}
