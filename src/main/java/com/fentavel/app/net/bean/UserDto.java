package com.fentavel.app.net.bean;

public class UserDto {

    private UserData data;

    public UserData getData() {
        return data;
    }

    public static class UserData {

        public String avatar;
        private String name;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
