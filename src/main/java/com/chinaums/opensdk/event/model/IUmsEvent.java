package com.chinaums.opensdk.event.model;

/**
 * UMS里事件的的基类，可通过payload传递任意数据
 *
 */
public interface IUmsEvent {
}
