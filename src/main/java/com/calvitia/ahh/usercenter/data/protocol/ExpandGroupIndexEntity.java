package com.calvitia.ahh.usercenter.data.protocol;

/**
 * Where an adapter position falls in an expandable list: its group, and its child in that group
 * (-1 for the group's header row).
 */
public class ExpandGroupIndexEntity {
    private final int groupIndex;
    private final int childIndex;

    public ExpandGroupIndexEntity(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }
}
