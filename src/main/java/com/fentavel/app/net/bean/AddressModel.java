package com.fentavel.app.net.bean;

import com.fentavel.app.net.request.BaseRequestModel;

public class AddressModel extends BaseRequestModel {

    private String name;
    private String mobile;
    private String area_id;
    private String detail;
    private int is_default;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getDetail() {
        return detail;
    }

    public int getIs_default() {
        return is_default;
    }
}
