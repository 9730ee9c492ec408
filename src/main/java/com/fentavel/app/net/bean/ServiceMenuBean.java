package com.fentavel.app.net.bean;

public class ServiceMenuBean {

    private String title;
    private String click_event_value;

    public String getTitle() {
        return title;
    }

    public String getClick_event_value() {
        return click_event_value;
    }
}
