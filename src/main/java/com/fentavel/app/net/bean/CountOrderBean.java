package com.fentavel.app.net.bean;

public class CountOrderBean {

    private String created;
    private String paid;
    private String shipping;
    private String shipped;
    public String grouping;

    public String getCreated() {
        return created;
    }

    public String getPaid() {
        return paid;
    }

    public String getShipping() {
        return shipping;
    }

    public String getShipped() {
        return shipped;
    }
}
