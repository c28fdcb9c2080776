/*
 * Drives the interest setup screen. Each public method makes one UserServiceImpl request that is
 * subscribed on the io scheduler and observed on the Android main thread, and reports to
 * ConfigInterestView through a BaseSubscriber built from the current view. The two read requests
 * return with no view callback when checkNetwork() fails, and the interest list is also written to
 * the disk cache. The two write requests reduce the server's map reply to one boolean for the
 * view: a missing "ok" key or any error gives false.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.presenter.view.ConfigInterestView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfigInterestPresenter extends BasePresenter<ConfigInterestView> {

    /**
     * Set by the constructor and set again by field injection; when built through the factory, the
     * field-injected service is the one that stays.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public ConfigInterestPresenter(UserServiceImpl userServiceImpl){
        this.userServiceImpl = userServiceImpl;
    }

    // 请求兴趣分类列表
    public void requestClassifyRecommendInterestV1() {
        // A failed check returns silently, so the view gets neither data nor an error callback
        // from this call.
        if(!checkNetwork()) return;

        userServiceImpl.requestClassifyRecommendInterestV1()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<ClassifyRecommendInterestEntity>>(getView()){

                    @Override
                    public void onNext(List<ClassifyRecommendInterestEntity> classifyRecommendInterestEntities) {
                        // The list goes to the view unchanged and, unlike the interest list below,
                        // is not cached.
                        getView().onRequestClassifyRecommendInterest(classifyRecommendInterestEntities);
                    }
                });

    }

    //获取兴趣列表并缓存
    public void requestInterestListV1(){
        if(!checkNetwork()){
            return;
        }

        userServiceImpl.requestInterestListV1(null)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<InterestEntity>>(getView()) {
                    @Override
                    public void onNext(ArrayList<InterestEntity> interestEntities) {
                        // The view is updated first, and then the same list object is stored under
                        // the cache key "interest_list_v1". Because of observeOn, both steps run
                        // on the main thread, and each later successful response overwrites the
                        // cached entry.
                        getView().onRequestInterestList(interestEntities);
                        DiskCacheManager.getInstance().put("interest_list_v1",interestEntities);
                    }
                });
    }

    /**
     * 更新 推荐兴趣
     */
    public void putRecommendInterestsV1(List<String> interests) {
        // This request and putInterests are sent without the network check, so any failure of the
        // request comes back through onError below as false.
        userServiceImpl.putRecommendInterestsV1(interests)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()){
                    @Override
                    public void onNext(Map<String, Boolean> stringBooleanMap) {
                        super.onNext(stringBooleanMap);
                        // Example: a reply of {"ok": true} gives true, {"ok": false} gives false,
                        // and an empty map, or one holding only other keys, gives false.
                        if (stringBooleanMap.containsKey("ok")) {
                            getView().onPutRecommendInterestsV1(stringBooleanMap.get("ok"));
                        } else {
                            getView().onPutRecommendInterestsV1(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first. The view then receives
                        // false, so both success and failure end in an onPutRecommendInterestsV1
                        // call.
                        super.onError(e);
                        getView().onPutRecommendInterestsV1(false);
                    }
                });

    }

    /**
     * 更新兴趣
     */
    public void putInterests(List<String> interests) {
        userServiceImpl.putInterests(interests)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()){
                    @Override
                    public void onNext(Map<String, Boolean> stringBooleanMap) {
                        super.onNext(stringBooleanMap);
                        // Same reduction as for recommended interests: only the value under "ok"
                        // is forwarded, and a missing key becomes false.
                        if (stringBooleanMap.containsKey("ok")) {
                            getView().onPutInterests(stringBooleanMap.get("ok"));
                        } else {
                            getView().onPutInterests(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure is reported to the view as false after the base subscriber's own
                        // handling.
                        getView().onPutInterests(false);
                    }
                });

    }

}
