// Replacement for the HBanner fork (com.meiko.banner, not served): a banner item (0 video, 1 image).
package com.meiko.banner.banner.loader;

public class ViewItemBean implements ViewItem {

    private final int type;
    private final String title;
    private final Object url;
    private final String clickEventType;
    private final String clickEventValue;

    public ViewItemBean(int type, String title, Object url, int time) {
        this(type, title, url, time, "", "");
    }

    public ViewItemBean(int type, String title, Object url, int time, String clickEventType, String clickEventValue) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.clickEventType = clickEventType;
        this.clickEventValue = clickEventValue;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public Object getUrl() {
        return url;
    }

    @Override
    public String getClick_event_type() {
        return clickEventType;
    }

    @Override
    public String getClick_event_value() {
        return clickEventValue;
    }
}
