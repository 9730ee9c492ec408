package com.fentavel.app.net.bean;

public class BalanceDto {

    private String money;

    public String getMoney() {
        return money;
    }
}
