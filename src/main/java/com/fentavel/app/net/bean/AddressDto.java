package com.fentavel.app.net.bean;

import java.io.Serializable;

public class AddressDto implements Serializable {

    private String id;
    private String name;
    private String mobile;
    private String detail;
    private String is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetail() {
        return detail;
    }

    public String getIs_default() {
        return is_default;
    }
}
