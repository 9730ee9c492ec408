/*
 * Forms a tree: each node has title, id and parent_id strings, child nodes in data and one more
 * node in children.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class Params {
    public List<String>shop_platform;
    public List<Params>data;
    public List<String>shop_category;
    public String title;
    public String id;
    public  String parent_id;
    public Params children;
}
