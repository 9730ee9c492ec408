/*
 * Groups an ExpressList, an express_no string and a TrackInfo for one entry; all three are
 * read-only here.
 */
package com.fentavel.app.net.bean;

public class ShipmentBean {

    private ExpressList info;
    private String express_no;
    private TrackInfo track;

    public ExpressList getInfo() {
        return info;
    }

    public String getExpress_no() {
        return express_no;
    }

    public TrackInfo getTrack() {
        return track;
    }
}
