/*
 * Subclasses must supply an event name, and pass their payload up unchanged.
 */
package com.chinaums.opensdk.event.model;

/**
 * 有名字的UMSEvent，用于区分不同的UMSEvent
 *
 */
public abstract class NamedUmsEvent extends BaseUmsEvent {

    public NamedUmsEvent(String payload) {
        super(payload);
    }

    abstract public String getEventName();

}
