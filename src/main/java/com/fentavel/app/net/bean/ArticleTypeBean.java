/*
 * Public-field bean for an article type, made of id, logo and title strings.
 */
package com.fentavel.app.net.bean;

/**
 * 文章类型
 *
 */
public class ArticleTypeBean {


    public String id;

    /**
     * logo
     */
    public String logo;
    /**
     * title
     */
    public String title;
}
