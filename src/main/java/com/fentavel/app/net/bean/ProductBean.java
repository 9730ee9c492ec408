package com.fentavel.app.net.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {

    private String cover;

    public String getCover() {
        return cover;
    }
}
