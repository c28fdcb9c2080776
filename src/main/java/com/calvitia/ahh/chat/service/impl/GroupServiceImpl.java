/*
 * Implements the group service by forwarding every call, with its arguments unchanged, to one
 * GroupRepository. It returns that repository's Observable directly, with no extra mapping. The
 * repository is set by the constructor and may later be replaced by field injection, so calls
 * always go to the most recently assigned one.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.GroupRepository;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GroupServiceImpl implements GroupService {
    /**
     * Package-private so the members injector in this package can reassign it after construction.
     */
    @Inject
    GroupRepository groupRepository;

    @Inject
    public GroupServiceImpl(GroupRepository groupRepository) {
        this.groupRepository = groupRepository;
    }

    @Override
    public Observable<GroupEntity> requestAllGroupRoom(long userId, int page, int size) {
        // userId, page and size reach the repository as given. Page numbering and any limit on
        // size belong to the repository.
        return groupRepository.requestAllGroupRoom(userId, page, size);
    }

    @Override
    public Observable<RoomEntity> postGroup(GroupCreateEntity groupCreateEntity) {
        return groupRepository.postGroup(groupCreateEntity);
    }

    @Override
    public Observable<Map> createRoomCapacity() {
        // The raw Map type gives no compile-time check on keys or values, so callers must cast
        // what they read.
        return groupRepository.createRoomCapacity();
    }

    @Override
    public Observable<RoomEntity> requestRoomDetail(long rid) {
        return groupRepository.requestRoomDetail(rid);
    }

    @Override
    public Observable<GroupUser> kickOutUser(long rid, long kickUser) {
        return groupRepository.kickOutUser(rid, kickUser);
    }

    @Override
    public Observable<GroupUser> setNotification(long rid, boolean notification) {
        return groupRepository.setNotification(rid, notification);
    }

    @Override
    public Observable<GroupReportResponse> reportRoom(long roomId, String reason) {
        return groupRepository.reportRoom(roomId, reason);
    }

    @Override
    public Observable<GroupUser> joinRoom(long rid, String identity) {
        // Only the room id and identity string are forwarded. What identity must contain is
        // decided by the repository.
        return groupRepository.joinRoom(rid, identity);
    }

    @Override
    public Observable<Map<String, String>> leaveRoom(long rid) {
        return groupRepository.leaveRoom(rid);
    }

    @Override
    public Observable<LocationEntity> updateLocation(LocationEntity location) {
        // The LocationEntity passed in is handed over as is, and the Observable may emit a
        // different LocationEntity from the repository.
        return groupRepository.updateLocation(location);
    }

    @Override
    public Observable<Object> requestRecommendTags() {
        return groupRepository.requestRecommendTags();
    }
}
