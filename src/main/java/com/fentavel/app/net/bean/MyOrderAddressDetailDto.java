package com.fentavel.app.net.bean;

public class MyOrderAddressDetailDto {

    private String name;
    private String mobile;
    private String area;
    private String detail;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }
}
