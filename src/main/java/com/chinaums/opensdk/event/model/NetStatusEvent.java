/*
 * Network status event that carries the caller's payload and is named by the string form of
 * NETSTATUS.
 */
package com.chinaums.opensdk.event.model;

import com.chinaums.opensdk.cons.OpenEventName;

/**
 * 网络状态变化事件，事件名为NETSTATUS
 *
 */
public class NetStatusEvent extends NamedUmsEvent {
    public NetStatusEvent(String payload) {
        super(payload);
    }

    @Override
    public String getEventName() {
        return OpenEventName.NETSTATUS.toString();
    }
}
