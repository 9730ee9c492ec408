package com.fentavel.app.net.bean;

import java.util.List;

public class ShopCartListDto {

    private String shop_id;
    private String shop_name;
    private List<ShopCartListItemDto> products;
    private boolean select;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public List<ShopCartListItemDto> getProducts() {
        return products;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
