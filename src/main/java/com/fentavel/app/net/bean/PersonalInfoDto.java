package com.fentavel.app.net.bean;

public class PersonalInfoDto {

    private String id;
    private String name;
    private String phone;
    private String avatar;
    public String openid;
    public String is_new_pull;
    public int level;
    public BaseDto1 seller;
    public BaseDto1 real_name;
    public Wallet wallet;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public static class Wallet {

        public WalletData data;
    }

    public static class WalletData {

        private boolean pay_password;

        public boolean isPay_password() {
            return pay_password;
        }
    }
}
