/*
 * Extends BaseView with three callbacks: user info, a room-join result carrying a GroupUser and a
 * String, and a room-membership flag for a room id.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface PrivateChatView extends BaseView{

    void onRequestUserInfo(UserInfo userInfo);

    void onJoinRoomResult(long roomId,GroupUser groupUser,String string);

    void onRequestIsRoomUser(long roomId,boolean isRoomUser);

}
