/*
 * Requests a room's details by id and passes the resulting RoomEntity to the EmotionView. The
 * request goes through a GroupRepository the presenter creates for itself. It runs on the io
 * scheduler, is delivered on the Android main thread, and uses a BaseSubscriber built with the
 * view.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.EmotionView;
import com.calvitia.ahh.chat.repository.GroupRepository;
import com.calvitia.ahh.chat.service.EmotionService;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmotionPresenter extends BasePresenter<EmotionView> {

    @Inject
    EmotionService emotionService;
    /**
     * Not injected: the constructor creates it, so each presenter has its own GroupRepository and
     * the injector cannot replace it.
     */
    GroupRepository groupRepository;

    @Inject
    public EmotionPresenter(EmotionService emotionService) {
        this.emotionService = emotionService;
        groupRepository = new GroupRepository();
    }

    /**
     * onCompleted does nothing, so the view is called only when a RoomEntity arrives; a failure
     * reaches it through BaseSubscriber.
     */
    public void requestRoomEntity(long roomId) {
        // The room detail request runs on the io scheduler and its result is observed on the main
        // thread.
        groupRepository.requestRoomDetail(roomId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io())
                .subscribe(new BaseSubscriber<RoomEntity>(getView()) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RoomEntity roomEntity) {
                        // Unlike the other presenters' subscribers, this one skips super.onNext,
                        // so BaseSubscriber's own onNext step does not run for room details.
                        getView().onRequestRoomDetail(roomEntity);
                    }
                });
    }

}
