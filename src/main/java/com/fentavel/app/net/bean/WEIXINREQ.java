/*
 * Public string fields, sign among them, plus data and pay_params that each hold another
 * WEIXINREQ, so the same type serves as outer wrapper and as inner parameter set.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class WEIXINREQ implements Serializable {

    public String appid;

    public String packages;
    public String noncestr;
    public String timestamp;

    public String orderId;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String mch_id;


    public WEIXINREQ data;
    public WEIXINREQ pay_params;
}
