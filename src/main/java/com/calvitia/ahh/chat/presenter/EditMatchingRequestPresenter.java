/*
 * Fetches a PurposeResponseEntity template by its seq value through the matching service and hands
 * it to the EditMatchingRequestView. The fetch first checks the network and shows the loading
 * indicator. showLoading and hideLoading let callers drive that indicator directly.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.EditMatchingRequestView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMatchingRequestPresenter extends BasePresenter<EditMatchingRequestView> {
    @Inject
    protected MatchingService matchingServiceImpl;

    @Inject
    public EditMatchingRequestPresenter(MatchingServiceImpl matchingServiceImpl) {
        this.matchingServiceImpl = matchingServiceImpl;
    }

    /**
     * With no network it returns before the indicator is shown. The request runs on the io
     * scheduler, the result reaches the view on the main thread, and errors go to BaseSubscriber.
     */
    public void requestTemplateBySeq(String seq) {
        if (false == checkNetwork()) {
            return;
        }
        getView().showLoading();
        matchingServiceImpl.requestTemplateBySeq(seq).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                (Schedulers.io()).subscribe(new BaseSubscriber<PurposeResponseEntity>(getView()) {
            @Override
            public void onNext(PurposeResponseEntity purposeResponseEntity) {
                super.onNext(purposeResponseEntity);
                getView().onRequestPurposeResponseEntity(purposeResponseEntity);
            }
        });
    }

    /**
     * These only forward to the view and keep no state of their own.
     */
    public void showLoading() {
        getView().showLoading();
    }

    public void hideLoading() {
        getView().hideLoading();
    }
}
