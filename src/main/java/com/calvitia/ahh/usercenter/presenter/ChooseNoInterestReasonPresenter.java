/*
 * Sends a block request for a user, with its options and reasons, through TrendsServiceImpl and
 * reports a single Boolean outcome to ChooseNoInterestReasonView. The request runs on the io
 * scheduler and the outcome is delivered on the Android main thread.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.presenter.view.ChooseNoInterestReasonView;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseNoInterestReasonPresenter extends BasePresenter<ChooseNoInterestReasonView> {
    @Inject
    protected TrendsServiceImpl trendsServiceImpl;

    @Inject
    public ChooseNoInterestReasonPresenter(TrendsServiceImpl trendsServiceImpl) {
        this.trendsServiceImpl = trendsServiceImpl;
    }

    public void blockUser(String userId, Integer blockType, Boolean blockAll, Boolean report, List<String> reasonList) {
        // Without a network connection the method returns before any request, and the view gets no
        // callback.
        if (!checkNetwork())
            return;
        trendsServiceImpl.blockUser(userId, blockType, blockAll, report, reasonList).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String,Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String,Boolean> map) {
                        // A present ok key forwards its stored value; a response without that key
                        // counts as false.
                        if(map.containsKey("ok")) {
                            getView().onBlockUserResult(map.get("ok"));
                        }else{
                            getView().onBlockUserResult(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets false before BaseSubscriber's own error handling runs, so
                        // a failed request still produces a result callback.
                        getView().onBlockUserResult(false);
                        super.onError(e);
                    }
                });
    }
}
