/*
 * Public-field article detail with title, author, click count, content and image strings. flag1
 * through flag4 are booleans that default to false until set.
 */
package com.fentavel.app.net.bean;

/**
 * 详情
 *
 */
public class DetailDto {

    public String id;

    public String title;//标题
    public String author;//作者
    public String created_at;
    public String click;//点击量
    public String content;//文章内容
    public String introduce;
    public String img;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
}
