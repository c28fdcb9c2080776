/*
 * Loads the list of past match requests, showing the disk cache first and then the server's copy.
 * A list cached under a fixed key goes to the view at once. If the network is available, the
 * matching service is queried on the IO thread, and a non-null result is written back under the
 * same key and shown on the main thread. One call can therefore reach onRequestHistroyMataching
 * twice, first from cache and then from the server.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.HistoryMatchingView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Desc: 请求服务器查看所有历史请求, 并缓存到本地
 */

public class HistoryMatchingPresenter extends BasePresenter<HistoryMatchingView> {

    /**
     * Typed as the MatchingService interface. It is set by the constructor from a
     * MatchingServiceImpl, and field injection may set it again afterwards.
     */
    @Inject
    protected MatchingService matchingServiceImpl;

    @Inject
    public HistoryMatchingPresenter(MatchingServiceImpl service) {
        this.matchingServiceImpl = service;
    }

    public void requestHistroyMataching() {
        // The cast relies on onNext below storing an ArrayList of MatchRequestEntity under this
        // same key, which keeps the cached type in step with what is read here.
        ArrayList<MatchRequestEntity> histroys = (ArrayList<MatchRequestEntity>) DiskCacheManager.getInstance().getSerializable("MixBarHistoryMatching");
        if (null != histroys) {
            getView().onRequestHistroyMataching(histroys);
        }

        // With no network, only the cached list is shown, if one exists, and no request is made.
        if (!checkNetwork()) return;


        matchingServiceImpl.requestHistroyMatching()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<MatchRequestEntity>>(getView()) {
                    @Override
                    public void onNext(ArrayList<MatchRequestEntity> matchRequestEntity) {
                        super.onNext(matchRequestEntity);
                        // A null result changes neither the cache nor the view, so the list
                        // already shown from cache stays on screen.
                        if (null == matchRequestEntity) return;

                        if (null != matchRequestEntity) {
                            DiskCacheManager.getInstance().put("MixBarHistoryMatching", matchRequestEntity);
                        }
                        HistoryMatchingPresenter.this.getView().onRequestHistroyMataching(matchRequestEntity);
                    }
                });
    }
}
