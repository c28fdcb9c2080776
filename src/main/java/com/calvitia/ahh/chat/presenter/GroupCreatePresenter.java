/*
 * Presenter for creating a group. Each method starts a GroupService request on the io scheduler,
 * observes the result on the Android main thread, and routes it through a BaseSubscriber built
 * with the current view. Only postGroup shows loading up front. postGroup and requestRecommendTags
 * forward their results to view callbacks, while updateLocation hands its result to BaseSubscriber
 * alone.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.GroupCreateView;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.data.protocol.GroupCreateEntity;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupCreatePresenter extends BasePresenter<GroupCreateView> {
    /**
     * Set by the constructor and then possibly replaced by field injection. The two values come
     * from separate provider calls.
     */
    @Inject
    GroupService groupService;

    @Inject
    public GroupCreatePresenter(GroupService groupService) {
        this.groupService = groupService;
    }

    /**
     * showLoading runs on the caller's thread before the request starts. The subscriber is built
     * with the view, and the result reaches the view through onPostGroup.
     */
    public void postGroup(GroupCreateEntity groupCreateEntity) {
        this.getView().showLoading();
        groupService.postGroup(groupCreateEntity)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<RoomEntity>(getView()) {
                    @Override
                    public void onNext(RoomEntity roomEntity) {
                        // Unlike most handlers in these presenters, it skips super.onNext and
                        // passes the created room straight to the view.
                        getView().onPostGroup(roomEntity);
                    }

                    // Defers entirely to BaseSubscriber. On failure the view receives no
                    // onPostGroup call.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Tags arrive untyped as Object and reach the view unchanged. The onCompleted and onError
     * overrides only call through to BaseSubscriber.
     */
    public void requestRecommendTags() {
        groupService.requestRecommendTags()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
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
                    public void onNext(Object tags) {
                        getView().onRequestRecommendTags(tags);
                    }
                });
    }

    /**
     * Does not call showLoading. The returned location goes only to BaseSubscriber.onNext, so the
     * view has no dedicated callback for a location update.
     */
    public void updateLocation(LocationEntity locationEntity) {
        groupService.updateLocation(locationEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LocationEntity>(getView()) {
                    @Override
                    public void onNext(LocationEntity locationEntity) {
                        super.onNext(locationEntity);
                    }
                });
    }
}
