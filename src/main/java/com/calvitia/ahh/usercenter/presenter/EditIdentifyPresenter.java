/*
 * Loads and saves the user's identity information through TrendsServiceImpl for EditIdentifyView.
 * Both methods follow the same pattern: they return silently when checkNetwork() fails, show
 * loading, and subscribe on io with the result observed on the main thread through a
 * BaseSubscriber tied to the view. The read delivers an AllIdentitiesInfo, and the write delivers
 * the server's map of booleans as it arrived.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.presenter.view.EditIdentifyView;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditIdentifyPresenter extends BasePresenter<EditIdentifyView> {

    /**
     * Set by the constructor and overwritten by field injection when the factory builds the
     * presenter.
     */
    @Inject
    protected TrendsServiceImpl trendsServiceImpl;

    @Inject
    public EditIdentifyPresenter(TrendsServiceImpl trendsServiceImpl) {
        this.trendsServiceImpl = trendsServiceImpl;
    }

    /**
     * 请求所有的身份信息
     */
    public void requestAllIdentitiesInfo() {
        if (!checkNetwork()) {
            return;
        }
        // Loading appears only after the check passes, so an offline call produces no view
        // callback at all.
        getView().showLoading();

        trendsServiceImpl.requestAllIdentitiesInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AllIdentitiesInfo>(getView()) {
                    @Override
                    public void onNext(AllIdentitiesInfo allIdentitiesInfo) {
                        // The base subscriber handles the value first, and then the view receives
                        // it.
                        super.onNext(allIdentitiesInfo);
                        getView().onRequestAllIdentitiesInfo(allIdentitiesInfo);
                    }
                });

    }

    /**
     * 更新身份信息
     */
    public void putIdentities(AllIdentitiesInfo allIdentitiesInfo) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        // The caller's AllIdentitiesInfo object is passed to the service unchanged.
        trendsServiceImpl.putIdentities(allIdentitiesInfo)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()){
                    @Override
                    public void onNext(Map<String, Boolean> stringBooleanMap) {
                        super.onNext(stringBooleanMap);
                        // Unlike the interest presenter, this one forwards the whole map, so the
                        // view has to read "ok" or any other key itself.
                        getView().onPutIdentities(stringBooleanMap);
                    }
                });

    }

}
