/*
 * List entry implementing MultiItemEntity, whose getItemType tells a multi-type adapter which
 * layout a row uses.
 */
package com.fentavel.app.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexEntity implements MultiItemEntity {


    /**
     * These are six row-type codes, 1000 through 1005, each distinct so that it maps to one
     * layout.
     */
    public static final int INDEX_HEARD_BANNER = 1000;// 头部轮播
    public static final int INDEX_HEARD_MENU = 1001;
    public static final int INDEX_HEARD_MENUS = 1002;
    public static final int INDEX_HEARD_IMAGES = 1003;
    public static final int HOT_COMMONDITY = 1004;
    public static final int ITEM_CONSUME_PUSH = 1005;

    private int itemType ;

    /**
     * The adapter reads this value to choose the view type for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
