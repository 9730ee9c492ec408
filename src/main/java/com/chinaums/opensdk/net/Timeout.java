package com.chinaums.opensdk.net;

public enum Timeout {
    NORMAL(30000);

    private int value;

    Timeout(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
