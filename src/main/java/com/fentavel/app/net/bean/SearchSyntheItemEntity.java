/*
 * Pairs a SearchStarEntity with an item type code so a multi-item list adapter can pick a layout
 * for each row through getItemType.
 */
package com.fentavel.app.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchSyntheItemEntity implements MultiItemEntity {
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_USER_VIDEO = 2;
    /**
     * Starts at 0, which matches neither ITEM_TYPE_USER nor ITEM_TYPE_USER_VIDEO, until
     * setItemType runs; getItemType returns whatever was last stored, unchecked against the two
     * constants.
     */
    private int itemType;
    private SearchStarEntity searchStarEntity;

    public SearchStarEntity getSearchStarEntity() {
        return searchStarEntity;
    }

    public void setSearchStarEntity(SearchStarEntity searchStarEntity) {
        this.searchStarEntity = searchStarEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
