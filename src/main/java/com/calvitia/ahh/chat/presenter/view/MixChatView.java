/*
 * Extends BaseView with the callbacks of a chat view: message history and newer messages,
 * new-message status, room join capacity and results, config, dialog and room-membership checks, a
 * welcome message, objection and alias results, token refresh, and bans. Every method is abstract
 * except showBans, whose default body does nothing, so implementers may leave it out.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;
import java.util.Map;

public interface MixChatView extends BaseView{

    /**
     * The boolean tells apart two uses of the same message-list callback.
     */
    void onRequestHistoryMessage(List<AhhMessageEntity> data, boolean isLoadHistory);

    void onRequestNewerMessage(List<AhhMessageEntity> data);

    void onPullNewStatus(boolean hasNew, boolean isSubscriptionChat);

    void onRequestJoinRoomCapacity(List<RoomEntity>rooms, String dialog);

    void onJoinRoomResult(long roomId, GroupUser response, String errorString);

    void onRequestConfig(ConfigEntity response);

    /**
     * isDialoging is a boxed Boolean and may be null, unlike the primitive flags elsewhere in this
     * interface.
     */
    void onRequestIsDialoging(Boolean isDialoging, String entranceId, Map<String, Object> checkIdentityMap);

    void onRequestIsRoomUser(long userId, boolean isRoomUser);

    /**
     * The welcome payload is an untyped Object, so the implementer must know its real type.
     */
    void onRequestWelcome(Object msg);

    void onObjection(CommonResponse response);

    void onDeleteJPushAlias(Object msg);

    /**
     * Receives an AccessToken type from the usercenter protocol package.
     */
    void onRefreshToken(AccessToken response);

    /** The current user's bans (MixChatPresenter.getBans). */
    default void showBans(com.calvitia.ahh.model.BansResponse resp) {
    }
}
