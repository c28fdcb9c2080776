/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (not served by the registry):
 * a row that tells the multi-item adapters its view type. Own code.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
