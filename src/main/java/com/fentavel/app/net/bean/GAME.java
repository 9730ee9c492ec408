/*
 * Pairs two BannerDto entries, one and two, with its own url, title and img.
 */
package com.fentavel.app.net.bean;

public class GAME {

    public BannerDto one;
    public BannerDto two;
    public String url;
    public String title;
    public String img;

}
