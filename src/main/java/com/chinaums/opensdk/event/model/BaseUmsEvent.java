/*
 * Every event carries an optional string payload, which is null after the no-argument constructor;
 * toString prints the concrete class, then the payload.
 */
package com.chinaums.opensdk.event.model;

public abstract class BaseUmsEvent implements IUmsEvent {
    private String payload; // 事件携带的数据, 根据业务的不同可以做成任意格式

    public BaseUmsEvent() {
    }

    public BaseUmsEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return getClass() + "  " + payload;
    }
}
