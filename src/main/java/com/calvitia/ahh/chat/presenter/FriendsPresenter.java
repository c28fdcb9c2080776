/*
 * Presenter that asks MixFriendsService to create room capacity and delivers the resulting map to
 * the attached FriendsView. The service arrives through both the constructor and field injection.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.FriendsView;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendsPresenter extends BasePresenter<FriendsView> {

    /**
     * Declared as the interface type, while the constructor receives the concrete implementation.
     * Field injection runs after construction and may replace it with whatever the interface
     * binding supplies.
     */
    @Inject
    MixFriendsService mixFriendsService;

    @Inject
    public FriendsPresenter(MixFriendsServiceImpl mixFriendsService) {
        this.mixFriendsService = mixFriendsService;
    }

    /**
     * The request is subscribed on the io scheduler and its result observed on the Android main
     * thread, so the view callback runs on the UI thread. super.onNext runs before the view is
     * told, so BaseSubscriber's handling of the map comes first.
     */
    public void createRoomCapacity() {
        mixFriendsService.createRoomCapacity()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map>(this.getView()) {
                    @Override
                    public void onNext(Map resultMap) {
                        super.onNext(resultMap);
                        getView().onRequestCreateRoomCapacity(resultMap);
                    }
                });
    }
}
