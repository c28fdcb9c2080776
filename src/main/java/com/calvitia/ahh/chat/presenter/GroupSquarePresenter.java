/*
 * Presents the group square screen, where each public method starts one request on the group
 * service or on the user repository. Each request runs on the IO scheduler, and its result is
 * delivered on the Android main thread to the attached GroupSquareView. Every subscription is a
 * BaseSubscriber built with the current view. Most overriding callbacks run the base handler first
 * and then call a view method. Report, join and leave pass the view either a result or a failure
 * message, with the other argument null. Apart from its two collaborators, the presenter keeps no
 * state between calls.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.GroupSquareView;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupSquarePresenter extends BasePresenter<GroupSquareView> {
    /**
     * Set once by the constructor and then again by the generated members injector after
     * construction. The factory supplies a GroupServiceImpl for each step, so the field-injected
     * instance is the one the requests use.
     */
    @Inject
    protected GroupServiceImpl groupService;
    /**
     * Created directly in the constructor rather than injected, and used only by requestUserInfo.
     */
    private UserRepository userRepository;

    @Inject
    public GroupSquarePresenter(GroupServiceImpl groupService) {
        this.groupService = groupService;
        userRepository = new UserRepository();
    }

    /**
     * 请求所有房间列表
     *
     * @param offset        分页偏移量
     * @param limit         每页数量
     */
    public void requestAllGroupRoom(final long currentUserId, final int offset, final int limit) {
        // subscribeOn moves the service call onto the IO pool, and observeOn delivers every
        // callback on the main thread, so the view methods below can update UI. The position of
        // subscribeOn in the chain doesn't change this.
        groupService.requestAllGroupRoom(currentUserId, offset, limit).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupEntity>(getView()) {
                    // A failure goes only to BaseSubscriber, and the view gets no dedicated
                    // callback. Because Rx does not call onCompleted after onError,
                    // onRequestComplete is also skipped on failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GroupEntity groupEntity) {
                        super.onNext(groupEntity);
                        GroupSquarePresenter.this.getView().onRequestAllRoom(groupEntity);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Reached only when the stream finishes without error, after onNext has
                        // delivered the page.
                        GroupSquarePresenter.this.getView().onRequestComplete();
                    }
                });
    }

    /**
     * 举报群聊
     *
     * @param targetRoomId 群聊id
     * @param reason       举报内容
     */
    public void reportRoom(long targetRoomId, String reason) {
        groupService.reportRoom(targetRoomId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupReportResponse>(getView()) {
                    // Exactly one argument of onReportResult is non-null. A failure sends a null
                    // response with a fixed failure message, and a success sends the response with
                    // a null message.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        GroupSquarePresenter.this.getView().onReportResult(null,"举报失败");
                    }

                    @Override
                    public void onNext(GroupReportResponse groupReportResponse) {
                        super.onNext(groupReportResponse);
                        GroupSquarePresenter.this.getView().onReportResult(groupReportResponse,null);
                    }
                });
    }

    /**
     * 加入群聊
     *
     * @param roomEntity 房间
     * @param remark     备注
     */
    public void joinRoom(final RoomEntity roomEntity, String remark) {
        // roomEntity.getId() is read at once, so a null room throws here before any request
        // starts. The entity is final so that both callbacks can hand it back to the view, which
        // tells it which room the result belongs to.
        groupService.joinRoom(roomEntity.getId(), remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupUser>(getView()) {
                    @Override
                    public void onNext(GroupUser groupUser) {
                        super.onNext(groupUser);
                        GroupSquarePresenter.this.getView().onJoinRoomResult(roomEntity, groupUser,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        GroupSquarePresenter.this.getView().onJoinRoomResult(roomEntity, null, "加入群聊失败");
                    }
                });
    }

    /**
     * 离开房间
     *
     * @param roomEntity 目标房间
     */
    public void leaveRoom(final RoomEntity roomEntity) {
        // Follows the same pattern as joinRoom: the map from the service reaches the view
        // unchanged on success, and on failure the view gets a null map with a fixed message.
        groupService.leaveRoom(roomEntity.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, String>>(getView()) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        super.onNext(map);
                        GroupSquarePresenter.this.getView().onLeaveRoomResult(roomEntity, map,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        GroupSquarePresenter.this.getView().onLeaveRoomResult(roomEntity, null, "退出群聊失败");
                    }
                });
    }

    /**
     * 更新地址
     */
    public void updateLocation(LocationEntity locationEntity) {
        // The returned LocationEntity is only passed to BaseSubscriber. No view method is called
        // on success or failure beyond whatever the base class does.
        groupService.updateLocation(locationEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LocationEntity>(getView()) {
                    @Override
                    public void onNext(LocationEntity locationEntity) {
                        super.onNext(locationEntity);
                    }
                });
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo(String userId) {
        userRepository.getUserInfo(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResp<UserInfo>>(getView()) {
                    // The empty override means BaseSubscriber's own onCompleted does not run for
                    // this request.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        // Skips super.onNext, unlike most handlers here, and gives the view only
                        // the payload from getData(), not the BaseResp wrapper.
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    /**
     * Calls the service's createRoomCapacity and forwards the emitted value to
     * onRequestCreateRoomCapacity as a plain Object, so the view must cast it. onNext does not
     * call the base handler.
     */
    public void createRoomCapacity() {
        groupService.createRoomCapacity().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>(getView()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        GroupSquarePresenter.this.getView().onRequestCreateRoomCapacity(o);
                    }
                });
    }
}
