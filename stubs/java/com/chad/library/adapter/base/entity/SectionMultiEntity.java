/*
 * Working replacement for BaseRecyclerViewAdapterHelper 2.x (not served by the registry):
 * a sectioned row that also has an item type (subclasses give getItemType). Own code.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {
    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }
}
