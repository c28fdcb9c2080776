/*
 * Presenter for identity configuration that asks UserServiceImpl for categorized recommended
 * identities, saves chosen identities, and loads all identity info, passing each result to
 * ConfigIdentityView. Every request runs on the io scheduler with results on the Android main
 * thread, through a BaseSubscriber bound to the view. The calls differ in their guards: the two
 * loads check the network first, while the save and the full load show loading before the request
 * starts.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.presenter.view.ConfigIdentityView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfigIdentityPresenter extends BasePresenter<ConfigIdentityView> {
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public ConfigIdentityPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }


    /**
     * Returns silently without a connection and shows no loading indicator before requesting.
     */
    public void requestClassifyRecommendIdentity() {
        if (!checkNetwork())
            return;
        userServiceImpl.requestClassifyRecommendIdentity()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<ClassifyIdentityEntity>>(getView()) {
                    @Override
                    public void onNext(List<ClassifyIdentityEntity> list) {
                        // BaseSubscriber's own onNext runs first, then the view receives the list.
                        super.onNext(list);
                        getView().onRequestClassifyRecommendIdentity(list);
                    }
                });
    }


    public void putRecommendIdentity(List<MyIdentityInfo> myIdentityInfos) {
        // Loading is shown before the request with no network check, so this call is attempted
        // even offline.
        getView().showLoading();
        userServiceImpl.putRecommendIdentity(myIdentityInfos)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> map) {
                        super.onNext(map);
                        // The raw result map goes to the view unchanged; this presenter does not
                        // interpret its keys.
                        getView().onPutRecommendIdentity(map);
                    }
                });
    }


    public void requestAllIdentitiesInfo() {
        if (!checkNetwork())
            return;
        // Loading is shown only after the network check passes, so an offline call shows nothing.
        getView().showLoading();
        userServiceImpl.requestAllIdentitiesInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AllIdentitiesInfo>(getView()) {
                    @Override
                    public void onNext(AllIdentitiesInfo allIdentitiesInfo) {
                        super.onNext(allIdentitiesInfo);
                        getView().onRequestAllIdentitiesInfo(allIdentitiesInfo);
                    }
                });

    }
}
