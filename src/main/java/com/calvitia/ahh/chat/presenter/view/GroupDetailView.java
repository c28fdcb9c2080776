/*
 * Extends BaseView with four callbacks whose names read like actions but which only receive data:
 * two take a RoomEntity and two take a GroupUser.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface GroupDetailView extends BaseView {

    void leaveRoom(RoomEntity roomEntity);

    void kickOutUser(GroupUser groupUser);

    void setNotification(GroupUser groupUser);

    void requestRoomDetail(RoomEntity roomEntity);
}
