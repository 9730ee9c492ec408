package com.fentavel.app.net.bean;

import java.util.List;

public class StoreCategoryDto {

    public String id;
    public String title;
    public Children children;

    public static class Children {
        public List<StoreCategoryDto> data;
    }
}
