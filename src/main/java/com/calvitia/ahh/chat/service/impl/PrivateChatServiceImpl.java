/*
 * Implements PrivateChatService by passing room joins and room-membership queries straight to a
 * PrivateChatRepository and returning its Observables unchanged.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.PrivateChatRepository;
import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.ahh.data.protocol.GroupUser;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PrivateChatServiceImpl implements PrivateChatService {

    /**
     * Package-private so PrivateChatServiceImpl_MembersInjector can assign it. When built through
     * the factory, that assignment follows the constructor.
     */
    @Inject
    PrivateChatRepository privateChatRepository;

    @Inject
    public PrivateChatServiceImpl(PrivateChatRepository privateChatRepository) {
        this.privateChatRepository = privateChatRepository;
    }
    @Override
    public Observable<GroupUser> joinRoom(long roomId, String currParam) {
        return privateChatRepository.joinRoom(roomId,currParam);
    }

    @Override
    public Observable<Map<String, Boolean>> requestIsRoomUser(long roomId) {
        return privateChatRepository.requestIsRoomUser(roomId);
    }
}
