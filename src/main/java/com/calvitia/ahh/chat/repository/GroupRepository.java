/*
 * Group room calls, all on the stars URL. Most go through GroupApi, while updateLocation goes
 * through UserApi. Each method wraps any simple arguments in a one-purpose map or passes them
 * as-is, then returns the service's Observable for the caller to subscribe. The class keeps no
 * state between calls.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.ahh.chat.data.GroupApi;
import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GroupRepository {


    @Inject
    public GroupRepository() {

    }

    /**
     * All three keys are always sent, with the ints widened to long. Unlike the history calls
     * elsewhere, a zero cursor is not dropped: cursor=0, size=20, user_size_limit=5 sends
     * {cursor:0, size:20, user_size_limit:5}.
     */
    public Observable<GroupEntity> requestAllGroupRoom(long cursor, int size, int user_size_limit) {
        Map<String, Long> map = new HashMap<>();
        map.put("cursor", cursor);
        map.put("size", (long) size);
        map.put("user_size_limit", (long) user_size_limit);
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .requestAllGroupRoom(map);
    }

    /**
     * 创建群
     */
    public Observable<RoomEntity> postGroup(GroupCreateEntity groupCreateEntity) {
        // The creation entity is sent as the request body; the reply is the new room as
        // RoomEntity.
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .postGroup(groupCreateEntity);
    }

    /**
     * Returns a raw Map, so callers read its keys themselves;
     * MixFriendsRepository.createRoomCapacity makes the same GroupApi call.
     */
    public Observable<Map> createRoomCapacity() {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .createRoomCapacity();

    }

    /**
     * 获取群详情
     */
    public Observable<RoomEntity> requestRoomDetail(long roomId) {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .requestRoomDetail(roomId);

    }

    /**
     * 踢人
     */
    public Observable<GroupUser> kickOutUser(long roomId, long targetUserId) {
        // Both the room id and the target user's id go to GroupApi; the reply is a GroupUser.
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .kickOutUser(roomId, targetUserId);

    }

    /**
     * 设置群通知
     */
    public Observable<GroupUser> setNotification(long roomId, boolean isNotify) {
        // The flag goes out as the single "is_notify" entry, keeping its boolean type.
        Map<String, Boolean> map = new HashMap<>();
        map.put("is_notify", isNotify);
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .setNotification(roomId, map);

    }

    /**
     * 举报群
     */
    public Observable<GroupReportResponse> reportRoom(long roomId, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .reportRoom(roomId, map);

    }

    /**
     * 添加群
     */
    public Observable<GroupUser> joinRoom(long roomId, String intro_msg) {
        // Same map as the joinRoom methods in other repositories, but sent through GroupApi rather
        // than MixFriendsApi.
        Map<String, String> map = new HashMap<>();
        map.put("intro_msg", intro_msg);
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .joinRoom(roomId, map);

    }

    /**
     * 离开一个群
     */
    public Observable<Map<String, String>> leaveRoom(long groupId) {
        // GroupApi's leave call; MixFriendsRepository.leaveRoom sends the same id through
        // MixFriendsApi instead.
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .leaveRoom(groupId);

    }

    /**
     * Same UserApi call as MixFriendsRepository.updateLocation; the entity is the body, and the
     * reply is decoded as LocationEntity.
     */
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .updateLocation(locationEntity);

    }

    /**
     * The result is typed as Object, so callers must cast or inspect whatever the converter
     * produced.
     */
    public Observable<Object> requestRecommendTags() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .requestRecommendTags();
    }

}
