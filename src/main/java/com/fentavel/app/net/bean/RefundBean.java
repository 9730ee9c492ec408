/*
 * Carries only an id string, which no setter or constructor here assigns.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class RefundBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
