package com.fentavel.app.model;

public class TaskListBean {

    public int id;
    public String title;
    public String price;
    public String cates;
    public int trans_num;
    public int sur_num;
}
