package com.fentavel.app.bbsc.db.bean;

public class StoreInfo {

    public String type;
    public String shop_name;
    public String name;
    public String mobile;
}
