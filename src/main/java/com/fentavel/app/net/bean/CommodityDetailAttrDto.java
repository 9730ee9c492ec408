package com.fentavel.app.net.bean;

import java.util.List;

public class CommodityDetailAttrDto {

    private List<CommodityDetailAttrItemDto> data;

    public List<CommodityDetailAttrItemDto> getData() {
        return data;
    }
}
