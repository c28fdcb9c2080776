/*
 * Retrofit service for the mixed friends screen: paged contacts, a room membership check, room
 * report, leave and join, and recommended users with their count. The report, leave and join
 * methods use the same endpoints and signatures as GroupApi.
 */
package com.calvitia.ahh.chat.data;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MixFriendsApi {

    /**
     * Contacts are paged by the before and size query values, and rows come back as untyped maps.
     */
    @GET("/api/v1/contact/contact_list")
    Observable<List<Map>> requestContactList(@Query("before") long before, @Query("size") int size);

    @GET("/api/v1/rooms/{room_id}/is_room_user")
    Observable<Map<String,Boolean>> requestIsRoomUser(@Path("room_id") long room_id);

    @POST("/api/v1/rooms/{room_id}/report")
    Observable<GroupReportResponse> reportRoom(@Path("room_id") long room_id, @Body Map<String,String> entity);

    @POST("/api/v1/rooms/{room_id}/leave")
    Observable<Map<String,String>> leaveRoom(@Path("room_id") long room_id);

    @POST("/api/v1/rooms/{room_id}/join")
    Observable<GroupUser> joinRoom(@Path("room_id") long room_id, @Body Map<String,String> entity);


    @GET("/api/v1/recommend/recommend_list")
    Observable<List<Map>> requestRecommendList(@QueryMap Map<String, Object> options);

    /**
     * The count is decoded directly from the body as a bare Integer.
     */
    @GET("/api/v1/recommend/get_recommend_user_num")
    Observable<Integer> requestRecommendUserNum();
}
