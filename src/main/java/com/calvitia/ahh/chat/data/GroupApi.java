/*
 * Retrofit service for group rooms: create, read and update a room, read the caller's own
 * settings, join, leave, remove a member, toggle notifications, report, check creation capacity,
 * fetch recommended tags and page through the room list. Room ids are longs placed into the
 * {room_id} path segment.
 */
package com.calvitia.ahh.chat.data;

import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GroupApi {

    @POST("/api/v1/rooms")
    Observable<RoomEntity> postGroup(@Body GroupCreateEntity entity);

    @GET("/api/v1/rooms/{room_id}")
    Observable<RoomEntity> requestRoomDetail(@Path("room_id") long id);

    @GET("/api/v1/rooms/{room_id}/my_setting")
    Observable<GroupUser> groupSetting(@Path("room_id") long groupId);

    @POST("/api/v1/rooms/{room_id}/leave")
    Observable<Map<String,String>> leaveRoom(@Path("room_id") long room_id);

    /**
     * The body map is serialized by the configured converter, so its keys must match what the
     * server expects.
     */
    @POST("/api/v1/rooms/{room_id}/join")
    Observable<GroupUser> joinRoom(@Path("room_id") long room_id, @Body Map<String,String> entity);

    @DELETE("/api/v1/rooms/{room_id}/users/{user_id}")
    Observable<GroupUser> kickOutUser(@Path("room_id") long room_id, @Path("user_id") long userId);

    @PUT("/api/v1/rooms/{room_id}/set_notification")
    Observable<GroupUser> setNotification(@Path("room_id") long room_id, @Body Map<String,Boolean> open);

    /**
     * With a raw Map result, values arrive in whatever shape the converter gives, so callers must
     * cast them.
     */
    @GET("/api/v1/rooms/can_create_room")
    Observable<Map> createRoomCapacity();


    @PUT("/api/v1/rooms/{room_id}")
    Observable<RoomEntity> updateRoom(@Path("room_id") long room_id, @Body GroupCreateEntity entity);

    @POST("/api/v1/rooms/{room_id}/report")
    Observable<GroupReportResponse> reportRoom(@Path("room_id") long room_id, @Body Map<String,String> entity);

    @GET("/api/v1/sys_config/recommend_tags")
    Observable<Object> requestRecommendTags();

    /**
     * Paging or filtering values go through options, one query parameter per entry.
     */
    @GET("/api/v1/rooms")
    Observable<GroupEntity> requestAllGroupRoom(@QueryMap Map<String,Long> options);
}
