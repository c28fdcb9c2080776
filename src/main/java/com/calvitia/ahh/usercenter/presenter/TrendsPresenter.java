/*
 * Loads timeline pages and identities, deletes trends and sends location updates through the
 * injected trends service. Each call runs on an IO thread and reports to the view on the main
 * thread. Timeline paging keeps one piece of state, hasMore: each page's onNext sets it and
 * onCompleted reports it, so the view learns whether another page exists. The no-argument
 * requestTimeline starts from before 0 with the default page size.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse;
import com.calvitia.ahh.usercenter.presenter.view.TrendsView;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrendsPresenter extends BasePresenter<TrendsView> {

    /**
     * Written in onNext and read in onCompleted of a timeline request; it starts as true before
     * any page arrives.
     */
    private boolean hasMore = true;

    @Inject
    protected TrendsServiceImpl trendsServiceImpl;

    @Inject
    public TrendsPresenter(TrendsServiceImpl trendsServiceImpl) {
        this.trendsServiceImpl = trendsServiceImpl;
    }

    /**
     * Requests up to pageSize items using before as the starting point. A page shorter than
     * pageSize marks the end: with pageSize 20, a page of 20 items leaves hasMore true, while 15
     * items set it false. On error the Rx contract skips onCompleted, so onRequestTimelineComplete
     * is not sent.
     */
    public void requestTimeline(long before, final int pageSize) {

        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        trendsServiceImpl.requestTimeline(before, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<TrendEntity>>(getView()) {
                    @Override
                    public void onNext(List<TrendEntity> o) {
                        super.onNext(o);
                        getView().onRequestTimeline(o, before);
                        if (o.size() < pageSize) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getView().onRequestTimelineComplete(hasMore);
                    }

                });
    }

    public void requestTimeline() {
        long before = 0;
        int size = Constants.DEFAULT_PAGE_SIZE;
        requestTimeline(before, size);
    }

    /**
     * No network check is made before this request, and the identities go straight to the view.
     */
    public void requestIdentities() {
        trendsServiceImpl.requestIdentities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<TrendsIdentityResponse>(getView()) {


                    @Override
                    public void onNext(TrendsIdentityResponse intentities) {
                        super.onNext(intentities);
                        getView().onRefreshIdentifier(intentities);
                    }
                });
    }


    /**
     * Deletes one trend after showing loading, then hands the TrendEntity returned by the service
     * to the view.
     */
    public void deleteTrend(final long trendId) {

        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        trendsServiceImpl.deleteTrend(trendId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<TrendEntity>(getView()) {
                    @Override
                    public void onNext(TrendEntity trendEntity) {
                        super.onNext(trendEntity);
                        getView().onDeleteTrend(trendEntity);
                    }
                });
    }


    /**
     * Sends the location with no network check; the returned LocationEntity is not passed to the
     * view.
     */
    public void updateLocation(LocationEntity locationEntity) {
        trendsServiceImpl.updateLocation(locationEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LocationEntity>(getView()) {
                    @Override
                    public void onNext(LocationEntity o) {
                        super.onNext(o);
                    }
                });
    }


}
