/*
 * Retrofit endpoints for chat that return RxJava Observables: the rooms the user has joined, and
 * whether messages to another user are still allowed.
 */
package com.calvitia.ahh.chat.data

import com.calvitia.ahh.data.protocol.RoomEntity
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface XmppApi {

    /**
     * 获取 已加入的聊天室
     */
    @GET("/api/v1/users/my_join_rooms")
    fun requestJoinedRooms(): Observable<List<RoomEntity>>


    /*
    查看能否继续发送消息

参数内容：

other_user_id：用户id

返回内容：

ok：true 或 false
      */
    @GET("/api/v1/im/can_send_msg")
    fun requestCanChat(@Query("other_user_id") otherUserId: String): Observable<Map<String, Boolean>>


}
