/*
 * Implements the chat service by forwarding each call to one ChatRepository and handing back an
 * Observable. Some methods return the repository's Observable unchanged. Others pass it through
 * flatMap with a new BaseFunc, so the caller gets the items of whatever Observable of the declared
 * type BaseFunc returns for each repository item. The repository is stored by the constructor and
 * can be replaced afterwards by field injection. Every method therefore reads the field at call
 * time.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.ahh.chat.repository.ChatRepository;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.MessageListXml;
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.rx.BaseFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ChatServiceImpl implements ChatService {
    @Override
    public Observable<CommonResponse> findPeopleAgain(String roomId) {
        // The room id goes to the repository unchanged, and the repository's CommonResponse
        // Observable is returned with no BaseFunc step.
        return repository.findPeopleAgain(roomId);
    }

    @Override
    public Observable<Map<String, Boolean>> sendMultiMessage(SendGroupMsgBodyEntity sendGroupMsgBodyEntity) {
        return repository.sendMultiMessage(sendGroupMsgBodyEntity);
    }

    @Override
    public Observable<Map<String, Boolean>> pullNewStatus() {
        return repository.pullNewStatus();
    }

    @Override
    public Observable<GroupUser> joinRoom(long roomId, String nickName) {
        return repository.joinRoom(roomId,nickName);
    }

    @Override
    public Observable<Map<String, Boolean>> requestIsRoomUser(long roomId) {
        return repository.requestIsRoomUser(roomId);
    }

    @Override
    public Observable<Map<String, Boolean>> sendThousandFacesGroupChat(SendGroupMsgBodyEntity sendGroupMsgBodyEntity) {
        return repository.sendThousandFacesGroupChat(sendGroupMsgBodyEntity);
    }

    @Override
    public Observable<MessageListXml> requestHistroyMessage(long topic, long mid, int offset) {
        // topic, mid and offset are passed through as given. Any paging rule for them, such as
        // what a zero offset means, is decided by the repository.
        return repository.requestHistroyMessage(topic,mid,offset);
    }

    @Override
    public Observable<ArrayList<String>> requestHotBuzz() {
        // flatMap subscribes to the Observable that BaseFunc returns for each repository item and
        // merges what it emits, so an error raised inside BaseFunc reaches this method's
        // subscriber.
        return repository.requestHotBuzz().flatMap(new BaseFunc<ArrayList<String>>());
    }

    /**
     * Package-private so that the members injector in this package can assign it after
     * construction. The injected value replaces the one the constructor stored, and every method
     * uses whichever was set last.
     */
    @Inject
    ChatRepository repository;

    @Override
    public Observable<CommonPharseEntity> addCommonPharse(String content) {
        return repository.addCommonPharse(content).flatMap(new BaseFunc<CommonPharseEntity>());
    }

    @Override
    public Observable<ArrayList<CommonPharseEntity>> requestCommonPharse() {
        return repository.requestCommonPharse().flatMap(new BaseFunc<ArrayList<CommonPharseEntity>>());
    }

    @Override
    public Observable<Boolean> deleteCommonPharse(String phId) {
        // The Boolean the caller sees comes out of BaseFunc, not straight from the repository.
        return repository.deleteCommonPharse(phId).flatMap(new BaseFunc<Boolean>());
    }

    @Override
    public Observable<List<MatchingServiceStatusEntity>> requestMatchingServiceStatus() {
        return repository.requestMatchingServiceStatus().flatMap(new BaseFunc<List<MatchingServiceStatusEntity>>());
    }

    @Override
    public Observable<Map<String, String>> requestMatchingServiceRelationShip() {
        return repository.requestMatchingServiceRelationShip().flatMap(new BaseFunc<Map<String, String>>());
    }

    @Override
    public Observable<ConfigEntity> requestConfig() {
        return repository.requestConfig().flatMap(new BaseFunc<ConfigEntity>());
    }

    @Override
    public Observable<ArrayList<MatchRequestEntity>> requestRunning() {
        return repository.requestRunning().flatMap(new BaseFunc<ArrayList<MatchRequestEntity>>());
    }

    @Override
    public Observable<Object> requestWelcome(String to, String msg) {
        // Returns the repository's Observable<Object> as is, so callers must cast or ignore
        // whatever it emits.
        return repository.requestWelcome(to,msg);
    }

    @Inject
    public ChatServiceImpl(ChatRepository chatRepository) {
        this.repository = chatRepository;
    }

    @Override
    public Observable<AccessToken> refreshToken() {
        // Not wrapped in BaseFunc, so the AccessToken arrives exactly as the repository emits it.
        return repository.refreshToken();
    }

    @Override
    public Observable<Object> deleteJPushAlias() {
        return repository.deleteJPushAlias();
    }

    @Override
    public Observable<Map<String, Boolean>> requestIsDialoging() {
        return repository.requestIsDialoging();
    }
}
