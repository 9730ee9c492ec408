/*
 * Banner response: a status and a message, plus entries that each hold an image URL, a jump URL
 * and a rank.
 */
package com.fentavel.app.mvp.bean;

import java.util.List;

public class BannerBean {

    public String message;
    public List<ResultBean> result;
    public String status;

    public static class ResultBean {

        public String imageUrl;
        public String jumpUrl;
        public int rank;
    }
}
