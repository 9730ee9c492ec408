/*
 * Shake switch event that always carries an empty payload and is named by the string form of
 * SHAKESTATUS.
 */
package com.chinaums.opensdk.event.model;

import com.chinaums.opensdk.cons.OpenEventName;

/**
 * 摇一摇开关变化事件，事件名为SHAKESTATUS
 *
 */
public class ShakeStatusEvent extends NamedUmsEvent {
    public ShakeStatusEvent() {
        super("");
    }

    @Override
    public String getEventName() {
        return OpenEventName.SHAKESTATUS.toString();
    }
}
