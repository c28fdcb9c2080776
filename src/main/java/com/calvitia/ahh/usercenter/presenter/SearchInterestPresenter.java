/*
 * Backs the interest search screen. One method fetches interests grouped by category, and the
 * other fetches recommended interests for a query. Both go through UserServiceImpl on the IO
 * scheduler and deliver results to the SearchInterestView on the main thread. Both return silently
 * when checkNetwork fails, and neither shows loading nor caches data.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.presenter.view.SearchInterestView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SearchInterestPresenter
 */
public class SearchInterestPresenter extends BasePresenter<SearchInterestView> {
    /**
     * Filled by the constructor and filled again by member injection.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public SearchInterestPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    public void requestClassifyInterest() {
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestClassifyRecommendInterestV1().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<List<ClassifyRecommendInterestEntity>>(getView()) {
            @Override
            public void onNext(List<ClassifyRecommendInterestEntity> res) {
                getView().onRequestClassifyInterest(res);
            }
        });
    }

    /**
     * interest is final so onNext can pass it back with the results, pairing each reply with the
     * query that produced it.
     */
    public void requestRecommendInterestV1(final String interest) {
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestRecommendInterestV1(interest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<List<InterestEntity>>(getView()) {
            @Override
            public void onNext(List<InterestEntity> res) {
                getView().onRequestRecommendInterest(res, interest);
            }
        });
    }
}
