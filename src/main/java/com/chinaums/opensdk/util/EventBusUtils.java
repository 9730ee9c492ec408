package com.chinaums.opensdk.util;

import com.chinaums.opensdk.event.model.IUmsEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void postEvent(IUmsEvent event) {
        EventBus.getDefault().post(event);
    }
}
