package com.calvitia.ahh.chat.repository

import com.calvitia.ahh.chat.data.XmppApi
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import rx.Observable

/**
 * Each request creates an XmppApi service on AppConfig.Network.getStarsUrl() and returns its Observable
 * unchanged.
 */
class XmppReposity {

    /**
     *  请求聊天群
     */
    fun requestJoinedRooms(): Observable<List<RoomEntity>> =
        RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
            .create(XmppApi::class.java)
            .requestJoinedRooms()

    /**
     *  请求 是否 可以 与对方聊天
     */
    fun requestCanChat(otherUserId: String): Observable<Map<String, Boolean>> =
        RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
            .create(XmppApi::class.java)
            .requestCanChat(otherUserId)
}
