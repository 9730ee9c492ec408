package com.fentavel.app.net.bean;

public class MallScoreFilterEntity {

    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
