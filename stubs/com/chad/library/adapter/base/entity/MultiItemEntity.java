package com.chad.library.adapter.base.entity;

/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library 2.x API): an item
 * of a BaseMultiItemQuickAdapter names its view type.
 */
public interface MultiItemEntity {

    int getItemType();
}
