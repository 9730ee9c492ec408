/*
 * Holds six decimal amounts that Gson fills from a JSON object whose keys are the uppercase names
 * in the SerializedName annotations, each read and written through a plain getter and setter.
 */
package com.fentavel.app.mvp;

import com.google.gson.annotations.SerializedName;

public class ZfbCzBean {


    /**
     * A key missing from the JSON leaves its field at 0.0, so a zero cannot be told apart from an
     * absent value.
     */
    @SerializedName("JFM")
    private double jFM;
    @SerializedName("XIM")
    private double xIM;
    @SerializedName("CXJM")
    private double cXJM;
    @SerializedName("DXJM")
    private double dXJM;
    @SerializedName("CJFM")
    private double cJFM;
    @SerializedName("DJFM")
    private double dJFM;

    public double getJFM() {
        return jFM;
    }

    public void setJFM(double jFM) {
        this.jFM = jFM;
    }

    public double getXIM() {
        return xIM;
    }

    public void setXIM(double xIM) {
        this.xIM = xIM;
    }

    public double getCXJM() {
        return cXJM;
    }

    public void setCXJM(double cXJM) {
        this.cXJM = cXJM;
    }

    public double getDXJM() {
        return dXJM;
    }

    public void setDXJM(double dXJM) {
        this.dXJM = dXJM;
    }

    public double getCJFM() {
        return cJFM;
    }

    public void setCJFM(double cJFM) {
        this.cJFM = cJFM;
    }

    public double getDJFM() {
        return dJFM;
    }

    public void setDJFM(double dJFM) {
        this.dJFM = dJFM;
    }
}
