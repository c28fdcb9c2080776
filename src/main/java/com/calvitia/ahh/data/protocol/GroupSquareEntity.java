/*
 * Row model for a sectioned list: the header constructor marks a section header and attaches a
 * RoomEntity, while the item constructor wraps one GroupUser.
 */
package com.calvitia.ahh.data.protocol;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GroupSquareEntity extends SectionEntity<GroupUser> {

    private RoomEntity mRoomEntity;

    public GroupSquareEntity(boolean isHeader, String header, RoomEntity roomEntity) {
        super(isHeader, header);
        this.mRoomEntity = roomEntity;
    }

    /**
     * Item rows start with a null room unless setRoomEntity is called.
     */
    public GroupSquareEntity(GroupUser t) {
        super(t);
    }

    public RoomEntity getRoomEntity() {
        return mRoomEntity;
    }

    public void setRoomEntity(RoomEntity roomEntity) {
        this.mRoomEntity = roomEntity;
    }

}
