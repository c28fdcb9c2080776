/*
 * Friend recommendation, contact, room, trend and identity calls, all on the stars URL. They are
 * spread across four Retrofit services: MixFriendsApi, GroupApi, UserApi and TrendsApi. Each
 * method picks its service and passes arguments as-is or in a small map. No state is kept between
 * calls, so callers own any paging cursors.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.ahh.chat.data.GroupApi;
import com.calvitia.ahh.chat.data.MixFriendsApi;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.usercenter.data.api.TrendsApi;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MixFriendsRepository {

    @Inject
    public MixFriendsRepository() {

    }


    public Observable<List<Map>> requestRecommendList(long before, long after,
                                                      boolean pull_new_recommend, boolean pull_history_recommend,
                                                      boolean first_pull) {

        // An Object-valued map, so longs and booleans keep their types. Every key is always sent,
        // including zero before and after. Example: a first load of (0, 0, false, false, true)
        // sends all five entries.
        Map<String, Object> map = new HashMap<>();
        map.put("before", before);
        map.put("after", after);

        map.put("pull_history_recommend", pull_history_recommend);
        map.put("pull_new_recommend", pull_new_recommend);

        map.put("first_pull", first_pull);


        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(MixFriendsApi.class)
                .requestRecommendList(map);

    }

    public Observable<List<Map>> requestContactList(long after, int size) {

        // after and size go straight to MixFriendsApi with no defaulting, unlike
        // MatchingRepository's 25-item fallback.
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(MixFriendsApi.class)
                .requestContactList(after, size);
    }

    /**
     * 举报群
     */
    public Observable<GroupReportResponse> reportRoom(long roomId, String reason) {
        // Same reason map as GroupRepository.reportRoom, but sent through MixFriendsApi.
        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .reportRoom(roomId, map);

    }


    /**
     * 添加群用户
     */
    public Observable<GroupUser> joinRoom(long roomId, String intro_msg) {
        // Identical to ChatRepository.joinRoom and PrivateChatRepository.joinRoom: intro_msg in a
        // map, sent through MixFriendsApi.
        Map<String, String> map = new HashMap<>();
        map.put("intro_msg", intro_msg);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .joinRoom(roomId, map);

    }

    /**
     * 离开一个群
     */
    public Observable<Map<String, String>> leaveRoom(long groupId) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .leaveRoom(groupId);

    }


    /**
     * Same UserApi call as GroupRepository.updateLocation.
     */
    public Observable<LocationEntity> updateLocation(LocationEntity locationEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .updateLocation(locationEntity);
    }

    /**
     * Deletes through TrendsApi by id; the reply is decoded as a TrendEntity.
     */
    public Observable<TrendEntity> deleteTrend(long trendEntityId) {

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .deleteTrend(trendEntityId);
    }

    /**
     * userId and id are forwarded unchanged to TrendsApi; the reply is a string map.
     */
    public Observable<Map<String, String>> updateRecommendHistoryLog(long userId, String id) {

        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .updateRecommendHistoryLog(userId, id);
    }


    /**
     * 获取推荐用户数量
     */
    public Observable<Integer> requestRecommendUserNum() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .requestRecommendUserNum();
    }

    /**
     * Same GroupApi call as GroupRepository.createRoomCapacity, returning a raw Map.
     */
    public Observable<Map> createRoomCapacity() {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(GroupApi.class)
                .createRoomCapacity();

    }

    /**
     * 隐藏身份
     */

    public Observable<Map> hideRoom(long roomId) {
        // Goes through UserApi with the room id, not MixFriendsApi; the reply is a raw Map.
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(UserApi.class)
                .hideRoom(roomId);

    }

    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(TrendsApi.class)
                .requestAllIdentitiesInfo();
    }


}
