/*
 * Implements the mixed friends service by forwarding each call unchanged to one
 * MixFriendsRepository. It returns the repository's Observable directly, with no mapping step. The
 * repository is set by the constructor and may be replaced afterwards by field injection. Calls
 * use whichever was assigned last.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MixFriendsRepository;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class MixFriendsServiceImpl implements MixFriendsService {

    /**
     * Package-private so a members injector in this package can reassign it after construction.
     */
    @Inject
    MixFriendsRepository mixFriendsRepository;

    @Inject
    public MixFriendsServiceImpl(MixFriendsRepository mixFriendsRepository) {
        this.mixFriendsRepository = mixFriendsRepository;
    }

    @Override
    public Observable<List<Map>> requestRecommendList(long rid, long time, boolean hasTags, boolean hasDistance, boolean history) {
        // All five arguments go through unchanged, including the three boolean switches. How they
        // combine is decided by the repository.
        return mixFriendsRepository.requestRecommendList(rid, time, hasTags, hasDistance, history);
    }

    @Override
    public Observable<List<Map>> requestContactList(long rid, int max) {
        // max is forwarded as given. What zero or a negative value returns depends on the
        // repository.
        return mixFriendsRepository.requestContactList(rid, max);
    }

    @Override
    public Observable<Map<String, String>> updateRecommendHistoryLog(long rid, String historyLog) {
        // The history log string is passed as is, and the repository determines its format.
        return mixFriendsRepository.updateRecommendHistoryLog(rid, historyLog);
    }

    @Override
    public Observable<Integer> requestRecommendUserNum() {
        // Emits an Integer straight from the repository, so a null emission is not guarded against
        // here.
        return mixFriendsRepository.requestRecommendUserNum();
    }

    @Override
    public Observable<Map> createRoomCapacity() {
        return mixFriendsRepository.createRoomCapacity();
    }

    @Override
    public Observable<GroupReportResponse> reportRoom(long roomId, String reason) {
        return mixFriendsRepository.reportRoom(roomId, reason);
    }

    @Override
    public Observable<GroupUser> joinRoom(long rid, String identity) {
        return mixFriendsRepository.joinRoom(rid,identity);
    }

    @Override
    public Observable<Map<String, String>> leaveRoom(long rid) {
        return mixFriendsRepository.leaveRoom(rid);
    }

    @Override
    public Observable<LocationEntity> updateLocation(LocationEntity entity) {
        return mixFriendsRepository.updateLocation(entity);
    }

    @Override
    public Observable<TrendEntity> deleteTrend(long trendId) {
        return mixFriendsRepository.deleteTrend(trendId);
    }

    @Override
    public Observable<Map> hideRoom(long rid) {
        // Returns a raw Map, so callers get no type checking on its contents.
        return mixFriendsRepository.hideRoom(rid);
    }

    @Override
    public Observable<AllIdentitiesInfo> requestAllIdentitiesInfo() {
        return mixFriendsRepository.requestAllIdentitiesInfo();
    }
}
