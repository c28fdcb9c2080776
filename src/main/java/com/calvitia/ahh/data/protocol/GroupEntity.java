/*
 * Holds one Gson-parsed page of rooms: the room list, the current_user_room_ids list, a has_more
 * flag and a cursor. All values are carried exactly as read, with no logic beyond accessors and
 * toString.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupEntity implements Serializable {

    private List<RoomEntity> rooms;
    /**
     * The snake-case JSON keys are mapped through SerializedName; the other fields use their Java
     * names as keys.
     */
    @SerializedName(value = "current_user_room_ids")
    private List<Long> currentUserRoomIds;
    /**
     * When has_more or cursor is missing from the JSON, Gson leaves the field at its default, so
     * hasMore reads false and cursor reads 0.
     */
    @SerializedName(value = "has_more")
    private boolean hasMore;
    private long cursor;

    public List<RoomEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomEntity> rooms) {
        this.rooms = rooms;
    }

    public void setCurrentUserRoomIds(List<Long> currentUserRoomIds) {
        this.currentUserRoomIds = currentUserRoomIds;
    }

    public List<Long> getCurrentUserRoomIds() {
        return currentUserRoomIds;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
        return "GroupEntity{" +
                "rooms=" + rooms +
                ", currentUserRoomIds=" + currentUserRoomIds +
                ", hasMore=" + hasMore +
                ", cursor=" + cursor +
                '}';
    }
}
