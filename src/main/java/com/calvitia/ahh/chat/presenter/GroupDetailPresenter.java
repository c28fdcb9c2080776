package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.GroupDetailView;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for group room details. Each method calls GroupService on the io scheduler, observes
 * on the Android main thread, and passes the result to a matching GroupDetailView method after
 * BaseSubscriber.onNext. The kick, notification and leave actions call showLoading before the
 * request; loading the room detail does not. Errors go only to BaseSubscriber.onError, so no view
 * result callback runs on failure.
 */
public class GroupDetailPresenter extends BasePresenter<GroupDetailView> {
    /**
     * Typed as the interface. The constructor takes the concrete GroupServiceImpl, and field
     * injection may later replace it.
     */
    @Inject
    GroupService groupService;

    @Inject
    public GroupDetailPresenter(GroupServiceImpl groupService) {
        this.groupService = groupService;
    }

    /**
     * Fetches one room by id and hands the RoomEntity to the view's requestRoomDetail.
     */
    public void requestRoomDetail(long roomId) {
        groupService.requestRoomDetail(roomId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RoomEntity>(this.getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RoomEntity roomEntity) {
                        super.onNext(roomEntity);
                        getView().requestRoomDetail(roomEntity);
                    }
                });
    }

    /**
     * Argument order is user id, then room id, and the service call keeps that order. The view
     * receives the GroupUser returned by the server.
     */
    public void kickOutUser(long userId, long roomId) {
        this.getView().showLoading();
        groupService.kickOutUser(userId, roomId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupUser>(this.getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GroupUser groupUser) {
                        super.onNext(groupUser);
                        getView().kickOutUser(groupUser);
                    }
                });
    }
    /**
     * Sends the notification flag for the room. The view gets back the updated GroupUser, not the
     * boolean that was passed in.
     */
    public void setNotification(long roomId, boolean notification) {
        this.getView().showLoading();
        groupService.setNotification(roomId, notification)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupUser>(this.getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GroupUser groupUser) {
                        super.onNext(groupUser);
                        getView().setNotification(groupUser);
                    }
                });
    }

    /**
     * roomEntity must be non-null: getId is read after showLoading has already run. On success the
     * view receives this same RoomEntity captured by the closure, not the server's response
     * object, which is ignored.
     */
    public void leaveRoom(RoomEntity roomEntity) {
        this.getView().showLoading();
        groupService.leaveRoom(roomEntity.getId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>(this.getView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        getView().leaveRoom(roomEntity);
                    }
                });
    }
}
