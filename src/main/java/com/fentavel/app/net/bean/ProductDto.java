package com.fentavel.app.net.bean;

public class ProductDto extends NewListItemDto {
}
