package com.fentavel.app.net.bean;

import java.util.Map;

public class ShopCartListItemDto {

    private String id;
    private String rowId;
    private String name;
    private String cover;
    private String price;
    private String score;
    private String qty;
    private boolean select;
    public Map<String, String> options;

    public String getId() {
        return id;
    }

    public String getRowId() {
        return rowId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getQty() {
        return qty;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
