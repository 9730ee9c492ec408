/*
 * Holds a list of ShipmentBean under data, exposed through a getter only.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class ShipmentsInfo {

    private List<ShipmentBean> data;

    public List<ShipmentBean> getData() {
        return data;
    }

}
