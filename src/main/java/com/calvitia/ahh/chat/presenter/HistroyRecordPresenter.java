/*
 * Shows current match requests and lets the user change the state of one. requestMatching follows
 * cache-then-network: a response cached under "HistoryMatching" is shown at once. If the device is
 * online, a loading indicator appears, and the fresh response replaces the cache and is shown.
 * changeMatchingState needs network and returns the id and new state to the view together with the
 * server's CommonResponse, so the view can match the result to the item it changed.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.HistoryRecordView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistroyRecordPresenter extends BasePresenter<HistoryRecordView> {

    /**
     * Set by the constructor and possibly set again by field injection, which may supply a
     * different MatchingService implementation.
     */
    @Inject
    protected MatchingService matchingServiceImpl;

    @Inject
    public HistroyRecordPresenter(MatchingServiceImpl matchingServiceImpl) {
        this.matchingServiceImpl = matchingServiceImpl;
    }


    public void requestMatching() {
        /**
         * 除了从远端拉取最新的消息, 另外还需要从本地拉取之前的消息
         */
        MatchRequestResponseEntity histroys = (MatchRequestResponseEntity) DiskCacheManager.getInstance().getSerializable("HistoryMatching");
        // The cast relies on onNext below writing the same type under this key. The key differs
        // from the one HistoryMatchingPresenter uses, so the two caches stay separate.
        if (null != histroys) {
            getView().onRequestMatching(histroys);
        }

        // With no network, the view keeps only the cached data and showLoading is never called.
        if (!checkNetwork()) return;

        // The loading indicator is shown only after the cached data is displayed. No callback in
        // this class hides it again.
        getView().showLoading();
        matchingServiceImpl.requestMatching()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<MatchRequestResponseEntity>(getView()) {
                    @Override
                    public void onNext(MatchRequestResponseEntity matchRequestResponseEntities) {
                        // A null response skips the cache write, but it is still passed to the
                        // view, so onRequestMatching must accept null.
                        if (null != matchRequestResponseEntities) {
                            DiskCacheManager.getInstance().put("HistoryMatching", matchRequestResponseEntities);
                        }
                        HistroyRecordPresenter.this.getView().onRequestMatching(matchRequestResponseEntities);
                    }
                });
    }


    /**
     * Returns early when offline. matchingId and newState are final so the callback can echo them
     * back unchanged next to the server response.
     */
    public void changeMatchingState(final String matchingId, final int newState) {
        if (!checkNetwork()) return;

        getView().showLoading();
        matchingServiceImpl.changeMatchingState(matchingId, newState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CommonResponse>(getView()) {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Does not call super.onNext and forwards the CommonResponse without
                        // checking it.
                        HistroyRecordPresenter.this.getView().onChangeMatchingState(matchingId, newState, commonResponse);
                    }
                });

    }
}
