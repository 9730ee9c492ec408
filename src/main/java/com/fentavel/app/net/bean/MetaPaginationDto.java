package com.fentavel.app.net.bean;

public class MetaPaginationDto {

    private int total_pages;
    private int current_page;

    public int getTotal_pages() {
        return total_pages;
    }

    public int getCurrent_page() {
        return current_page;
    }
}
