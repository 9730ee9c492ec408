package com.fentavel.app.net.bean;

public class BaseType {

    public String name;
    public String classifyId;

    /**
     * merchantId : 10
     * cout : 1
     * iscreate : false
     * classifyId : B4273970054
     * name : rdsb
     * cbClassifyId : 588112171850207232_0
     * cookbookId : 588112171850207232
     * status : 1
     */

    public String merchantId;
    public int cout;
    public boolean iscreate;
    public String cbClassifyId;
    public String cookbookId;
    public int status;
    /**
     * isChoos does not appear in the sample above, so it stays false unless set locally.
     */
    public boolean isChoos;
}
