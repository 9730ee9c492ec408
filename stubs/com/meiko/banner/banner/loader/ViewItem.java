// Replacement for the HBanner fork (com.meiko.banner, not served): one banner item.
package com.meiko.banner.banner.loader;

public interface ViewItem {

    Object getUrl();

    String getClick_event_type();

    String getClick_event_value();
}
