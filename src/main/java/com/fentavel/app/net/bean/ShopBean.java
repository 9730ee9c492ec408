/*
 * Keeps shop fields private behind getters, and only logo also has a setter, while id is public
 * instead.
 */
package com.fentavel.app.net.bean;

public class ShopBean {

    private String shop_name;
    private String background_img;
    /**
     * follow_count is a String, so numeric use needs parsing first.
     */
    private String follow_count;
    /**
     * A primitive float, so an unset score reads as 0.0 rather than null.
     */
    private float comment_average_score;


    private String logo;
    public String  id;

    public String getShop_name() {
        return shop_name;
    }

    public String getBackground_img() {
        return background_img;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public float getComment_average_score() {
        return comment_average_score;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
