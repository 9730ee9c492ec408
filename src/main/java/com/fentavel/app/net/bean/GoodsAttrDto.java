package com.fentavel.app.net.bean;

import java.util.List;

public class GoodsAttrDto {

    private String key;
    public List<BaseDto> data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
