/*
 * Holds a single list of MyOrderItemDto in data, which has no setter or constructor here, so it
 * stays null unless set by reflection.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;
import java.util.List;

public class MyOrderDtoObject implements Serializable {

    private List<MyOrderItemDto> data;

    public List<MyOrderItemDto> getData() {
        return data;
    }

}
