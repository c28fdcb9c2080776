/*
 * Extends BaseView with eight callbacks for room listings, room capacity, leaving, joining,
 * reporting and user info. Results arrive in different shapes: a GroupEntity, a list of UserRoom,
 * a bare Object, or an entity together with a String.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.UserRoom;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;
import java.util.Map;

public interface GroupSquareView extends BaseView {

    void onRequestAllRoom(GroupEntity data);

    void onRequestRoom(List<UserRoom> data);

    /**
     * It takes no arguments, so it can only signal that a request ended, not what the request
     * returned.
     */
    void onRequestComplete();

    void onRequestCreateRoomCapacity(Object object);

    /**
     * The name map has String keys and values, and the owner flag is a String rather than a
     * boolean.
     */
    void onLeaveRoomResult(RoomEntity data, Map<String, String> nameMaps, String isOwner);

    /**
     * errorString comes alongside the room and GroupUser, so one callback reports both success and
     * failure of a join.
     */
    void onJoinRoomResult(RoomEntity room, GroupUser response, String errorString);

    void onReportResult(GroupReportResponse response, String string);

    void onRequestUserInfo(UserInfo userInfo);
}
