/*
 * Searches controls by keyword through the matching service and passes the resulting list to the
 * ControlPickerView. The request runs on the io scheduler and delivers on the Android main thread.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.ControlPickerView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ControlPickerPresenter extends BasePresenter<ControlPickerView> {
    /**
     * Declared as the MatchingService interface but filled by the constructor with a
     * MatchingServiceImpl. Field injection afterwards may store any MatchingService binding here.
     */
    @Inject
    protected MatchingService matchingServiceImpl;

    @Inject
    public ControlPickerPresenter(MatchingServiceImpl matchingServiceImpl) {
        this.matchingServiceImpl = matchingServiceImpl;
    }

    /**
     * Has no network check or loading indicator, and each call subscribes anew without cancelling
     * an earlier search from this method.
     */
    public void searchControl(String keyword) {
        matchingServiceImpl.searchControl(keyword).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io()).subscribe(new BaseSubscriber<List<ControlEntity>>(getView()) {
            @Override
            public void onNext(List<ControlEntity> controlEntities) {
                super.onNext(controlEntities);
                getView().onSearchControlCallBack(controlEntities);
            }
        });
    }
}
