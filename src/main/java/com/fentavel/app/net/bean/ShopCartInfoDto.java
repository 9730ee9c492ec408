package com.fentavel.app.net.bean;

import java.util.List;

public class ShopCartInfoDto {

    private List<ShopCartListDto> shops;

    public List<ShopCartListDto> getShops() {
        return shops;
    }
}
