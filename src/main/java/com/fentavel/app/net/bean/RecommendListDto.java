package com.fentavel.app.net.bean;

import java.util.List;

public class RecommendListDto {

    public String name;
    public String logo;
    public List<NewListItemDto> products;
}
