/*
 * Presenter for a private chat screen. It loads a user's profile, joins a group room by id, and
 * asks the service for a room membership flag. Each request runs on the io scheduler and delivers
 * its result to the view on the main thread. User info goes through a repository built in the
 * constructor, while the room calls go through the chat service. Failures in the room calls reach
 * the view as null data with a fixed message, or as false.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.PrivateChatView;
import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivateChatPresenter extends BasePresenter<PrivateChatView> {
    /**
     * Created directly in the constructor, not injected.
     */
    UserRepository userRepository;
    @Inject
    PrivateChatService privateChatService;
    @Inject
    public PrivateChatPresenter(PrivateChatService privateChatService) {
        this.privateChatService = privateChatService;
        this.userRepository = new UserRepository();
    }

    /**
     * Uses a plain Subscriber. No loading is shown, errors reach the view as null, and getData() may
     * pass null through.
     */
    public void requestUserInfo(String userId) {
        userRepository.getUserInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResp<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onRequestUserInfo(null);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    /**
     * The room id is echoed to the view, with the joined member on success, or with null and a
     * fixed message on failure after the base subscriber has handled the error.
     */
    public void joinRoom(long roomId, String joinMessage) {
        privateChatService.joinRoom(roomId,joinMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupUser>(getView()){
                    @Override
                    public void onNext(GroupUser data) {
                        super.onNext(data);
                        getView().onJoinRoomResult(roomId,data,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onJoinRoomResult(roomId,null,"加入群聊失败");
                    }
                });
    }

    /**
     * Reports a membership flag to the view, always paired with the room id that was asked about.
     */
    public void requestIsRoomUser(long roomId) {
        privateChatService.requestIsRoomUser(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String,Boolean>>(getView()){
                    @Override
                    public void onNext(Map<String, Boolean> data) {
                        super.onNext(data);
                        // A reply without "result" counts as false, as does a failed request, so
                        // the view cannot tell a negative answer from a missing key or an error.
                        // For example, {"result": true} leads to onRequestIsRoomUser(roomId,
                        // true).
                        if(data.containsKey("result")) {
                            getView().onRequestIsRoomUser(roomId,data.get("result").booleanValue());
                        } else {
                            getView().onRequestIsRoomUser(roomId,false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onRequestIsRoomUser(roomId,false);
                    }
                });
    }
}
