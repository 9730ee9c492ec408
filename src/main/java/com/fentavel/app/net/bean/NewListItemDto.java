package com.fentavel.app.net.bean;

import java.util.List;

public class NewListItemDto {

    private String id;
    private String title;
    private String cover;
    private String price;
    private String sales_count;
    public String market_price;
    public String stock;
    public String save_money;
    public List<String> labels;
    public Brand brand;
    public BaseDto1 ext;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getSales_count() {
        return sales_count;
    }

    public static class Brand {
        public BrandData data;
    }

    public static class BrandData {
        public Category category;
    }

    public static class Category {
        public CategoryData data;
    }

    public static class CategoryData {
        public String title;
        public String icon;
    }
}
