/*
 * Presenter for a matching detail screen that turns view requests into MatchingService calls and
 * hands the results back to MatchingDetailView. Each public method checks the network, shows
 * loading and subscribes to the service's Observable on the io scheduler, with onNext delivered on
 * the Android main thread to one view callback. Stream errors go to a BaseSubscriber built with
 * the view. Only requestNewerMatchingItems also reports failures, both offline and from the
 * stream, through the view's onError.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.MatchingDetailView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchingDetailPresenter extends BasePresenter<MatchingDetailView> {
    /**
     * The constructor sets this field, but because it is also marked for field injection, member
     * injection can later replace it with whatever MatchingService binding is supplied.
     */
    @Inject
    protected MatchingService matchingServiceImpl;

    @Inject
    public MatchingDetailPresenter(MatchingServiceImpl matchingServiceImpl) {
        this.matchingServiceImpl = matchingServiceImpl;
    }

    /**
     * Loads one matching's details; when checkNetwork() is false it returns without calling the
     * view at all.
     */
    public void requestMatchingDetails(String matchingId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        // subscribeOn moves the request onto the io scheduler while observeOn brings callbacks
        // back to the main thread, so onNext may touch the view directly.
        matchingServiceImpl.requestMatchingDetails(matchingId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<MatchRequestEntity>(getView()) {
                @Override
                public void onNext(MatchRequestEntity response) {
                    MatchingDetailPresenter.this.getView().onRequestMatchingDetails(response);
                }
            });
    }

    /**
     * Pages through a matching's items; lastId, requestType and pageSize are forwarded unchanged,
     * and the service decides what they mean.
     */
    public void requestMatchingItems(String matchingId, long lastId, long requestType, int pageSize) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        matchingServiceImpl.requestMatchingItems(matchingId, lastId, requestType, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<MatchingItemsResponse>(getView()) {
                @Override
                public void onNext(MatchingItemsResponse response) {
                    MatchingDetailPresenter.this.getView().onRequestMatchingItems(response);
                }
            });
    }

    /**
     * Unlike the other requests, a failed network check here is reported to the view through
     * onError instead of returning silently.
     */
    public void requestNewerMatchingItems(String matchingId, long lastItemId) {
        if (!checkNetwork()) {
            getView().onError();
            return;
        }
        getView().showLoading();
        matchingServiceImpl.requestNewerMatchingItems(matchingId, lastItemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<MatchingItemsResponse>(getView()) {
                    @Override
                    public void onNext(MatchingItemsResponse response) {
                        MatchingDetailPresenter.this.getView().onRequestNewerMatchingItems(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseSubscriber's own error handling still
                        // happens, and only then is the view told.
                        super.onError(e);
                        MatchingDetailPresenter.this.getView().onError();
                    }
                });
    }

    /**
     * Changes a matching's state; the success callback gets back the same matchingId and state
     * that were sent, so the view can tell which change a response belongs to.
     */
    public void changeMatchingState(String matchingId, int state) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        matchingServiceImpl.changeMatchingState(matchingId, state)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<CommonResponse>(getView()) {
                @Override
                public void onNext(CommonResponse response) {
                    // matchingId and state are effectively final parameters, which is what lets
                    // the anonymous subscriber read them.
                    MatchingDetailPresenter.this.getView().onChangeMatchingState(matchingId, state, response);
                }
            });
    }
}
