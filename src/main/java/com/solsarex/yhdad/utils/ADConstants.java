/*
 * Holds server addresses, API paths, interface names and orientation codes for the ad client.
 */
package com.solsarex.yhdad.utils;

public class ADConstants {

    public static String HTTP_HOST = "http://203.0.113.10:7001/";

    /**
     * Rebuilt from HTTP_HOST on each call by replacing every ':7001/' with ':7003/'; HTTP_HOST is
     * not final, so changing it changes this result, and text without that port comes back
     * unchanged.
     */
    public static String zyHost() {
        return HTTP_HOST.replace(":7001/", ":7003/");
    }

    public static final String HTTP_BASE = "http://203.0.113.10:7001/api/adList";
    public static final String HTTP_BASE_TEST = "http://192.168.0.143:7001/api/adList";

    //错误上报
    public static final String HTTP_ERROR = "http://203.0.113.10:7001/api/error";
    //接口
    public static final String HTTP_GET_INFO = "/api/adList?appId=";
    public static final String HTTP_GET_AD = "/api/appid";

    public static final String INTERFACE_GET_INFO = "getInfo";
    public static final String INTERFACE_GET_AD = "getAd";

    //横版，竖版
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;

    public static final String TTAPPID = "";
    public static final String TTAPPNAME = "";

}
