package com.solsarex.yhdad.utils;

public class AdPosPercentBean {

    private String tag;
    private int percentArgsInt;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPercentArgsInt() {
        return percentArgsInt;
    }

    public void setPercentArgsInt(int percentArgsInt) {
        this.percentArgsInt = percentArgsInt;
    }
}
