/*
 * One recursive class covers several nesting levels: data lists more instances, while track and
 * infos each hold one, alongside strings such as express_no and logo.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;
import java.util.List;

public class SBHoutaibean implements Serializable {
    public List<SBHoutaibean> data;
    public String ftime;//时间
    public String context;
    public SBHoutaibean track;
    public String express_no;
    public SBHoutaibean infos;
    public String name;//快递名称
    public String logo;
}
