package com.fentavel.app.net.bean;

public class BalanceDto {

    private double money;

    public double getMoney() {
        return money;
    }
}
