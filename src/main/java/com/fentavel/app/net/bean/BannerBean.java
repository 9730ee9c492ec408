/*
 * Banner record with a photo string and an int id, each reached through a plain getter and setter;
 * id reads 0 until it is set.
 */
package com.fentavel.app.net.bean;

public class BannerBean {


    private String bannerPhoto;
    private int id;

    public String getBannerPhoto() {
        return bannerPhoto;
    }

    public void setBannerPhoto(String bannerPhoto) {
        this.bannerPhoto = bannerPhoto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
