/*
 * Stores two strings, ppt_file and ppt_cover, each with its own getter and setter and no checks,
 * so null or empty values pass through unchanged.
 */
package com.fentavel.app.net.bean;

public class PPT {

    private String ppt_file;
    private String ppt_cover;

    public String getPpt_file() {
        return ppt_file;
    }

    public void setPpt_file(String ppt_file) {
        this.ppt_file = ppt_file;
    }

    public String getPpt_cover() {
        return ppt_cover;
    }

    public void setPpt_cover(String ppt_cover) {
        this.ppt_cover = ppt_cover;
    }
}
