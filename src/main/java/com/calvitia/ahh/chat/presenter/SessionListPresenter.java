/*
 * Loads data for a session list view: matching-service status, matching relationships, running
 * match requests, room details and user info. Each public method starts one asynchronous request
 * on the IO scheduler and delivers the result to the matching SessionListView callback on the main
 * thread. The first three requests go through the chat service. The last two go through a
 * GroupRepository and a UserRepository that the constructor creates itself. Errors reach
 * BaseSubscriber's onError, and getView() is called both when the subscriber is built and again
 * when a result arrives.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.SessionListView;
import com.calvitia.ahh.chat.repository.GroupRepository;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionListPresenter extends BasePresenter<SessionListView>{
    /**
     * Declared as the ChatService interface, while the constructor takes ChatServiceImpl;
     * SessionListPresenter_MembersInjector can later replace the value.
     */
    @Inject
    protected ChatService chatServiceImpl;

    /**
     * Created in the constructor rather than injected, so each presenter owns its own repository
     * instances.
     */
    private GroupRepository groupRepository;

    private UserRepository userRepository;

    @Inject
    public SessionListPresenter(ChatServiceImpl chatServiceImpl) {
        this.chatServiceImpl = chatServiceImpl;
        groupRepository = new GroupRepository();
        userRepository = new UserRepository();
    }

    /**
     * The status list is passed to the view unchanged, after super.onNext lets BaseSubscriber's
     * own onNext handling run.
     */
    public void requestMatchingServiceStatus(boolean isMatcher) {
        chatServiceImpl.requestMatchingServiceStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<MatchingServiceStatusEntity>>(getView()){
                    @Override
                    public void onNext(List<MatchingServiceStatusEntity> entities) {
                        super.onNext(entities);
                        getView().onRequestMatchingServiceStatus(entities);
                    }
                });
    }

    /**
     * The relationship data arrives as a String-to-String map and reaches the view without lookup
     * or filtering.
     */
    public void requestMatchingServiceRelationShip(boolean isMatcher) {
        chatServiceImpl.requestMatchingServiceRelationShip()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, String>>(getView()){
                    @Override
                    public void onNext(Map<String, String> relationShip) {
                        super.onNext(relationShip);
                        getView().onRequestMatchingServiceRelationShip(relationShip);
                    }
                });
    }

    /**
     * Typed as ArrayList, not List, so the view callback receives the same list the service emits.
     */
    public void requestRunning() {
        chatServiceImpl.requestRunning()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<MatchRequestEntity>>(getView()){
                    @Override
                    public void onNext(ArrayList<MatchRequestEntity> entities) {
                        super.onNext(entities);
                        getView().onRequestRunning(entities);
                    }
                });
    }

    public void requestRoomEntity(long target) {
        // target is passed to requestRoomDetail unchanged. The view receives only the RoomEntity;
        // a failure reaches it through BaseSubscriber.
        groupRepository.requestRoomDetail(target)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RoomEntity>(getView()) {
                    // An empty override, so BaseSubscriber's onCompleted handling does not run for
                    // this request.
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    // Unlike the three chat-service requests, super.onNext is not called; the room
                    // goes straight to the view.
                    @Override
                    public void onNext(RoomEntity roomEntity) {
                        getView().onRequestRoomEntity(roomEntity);
                    }
                });
    }

    /**
     * The String target goes unchanged to UserRepository.getUserInfo.
     */
    public void requestUserInfo(String target) {
        userRepository.getUserInfo(target)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResp<UserInfo>>(getView()) {
                    // As in requestRoomEntity, this empty override replaces BaseSubscriber's
                    // completion handling.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        // Only the payload of the BaseResp wrapper, taken with getData(), reaches
                        // the view.
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }
}
