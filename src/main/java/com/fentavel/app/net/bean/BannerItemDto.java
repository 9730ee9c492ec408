package com.fentavel.app.net.bean;

public class BannerItemDto {

    private String path;
    private String click_event_type;
    private String click_event_value;

    public String getPath() {
        return path;
    }

    public String getClick_event_type() {
        return click_event_type;
    }

    public String getClick_event_value() {
        return click_event_value;
    }
}
