package com.chinaums.opensdk.cons;

public enum OpenEventName {
    NETSTATUS,
    SHAKESTATUS
}
