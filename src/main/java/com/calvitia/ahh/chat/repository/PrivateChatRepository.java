/*
 * Two room calls for private chat, both through MixFriendsApi on the stars URL. They match
 * ChatRepository.joinRoom and requestIsRoomUser, so an endpoint change affects both classes.
 */
package com.calvitia.ahh.chat.repository;

import com.calvitia.ahh.chat.data.MixFriendsApi;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PrivateChatRepository {


    @Inject
    public PrivateChatRepository() {
    }

    /**
     * 添加群用户
     */
    public Observable<GroupUser> joinRoom(long roomId, String intro_msg) {
        // intro_msg is sent as the single map entry, even when null.
        Map<String, String> map = new HashMap<>();
        map.put("intro_msg", intro_msg);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .joinRoom(roomId, map);
    }

    /**
     * 判断我是否是群用户
     */
    public Observable<Map<String, Boolean>> requestIsRoomUser(long roomId) {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .requestIsRoomUser(roomId);


    }

}
