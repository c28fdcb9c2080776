/*
 * Presenter for choosing identities that forwards three TrendsServiceImpl requests and reports the
 * results to ChooseIdentityView. Each request runs its Observable on the io scheduler, delivers on
 * the Android main thread, and subscribes with a BaseSubscriber bound to the current view. Search
 * results are reshaped into MyIdentityInfo lists, and fetched recommendations go to the same view
 * callback.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.ChooseIdentityEntity;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityAttrInfo;
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.ahh.usercenter.data.protocol.SearchIdentityResponseEntity;
import com.calvitia.ahh.usercenter.presenter.view.ChooseIdentityView;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseIdentityPresenter extends BasePresenter<ChooseIdentityView> {
    /**
     * Set by the constructor and, when a members injector runs, written again by field injection.
     */
    @Inject
    protected TrendsServiceImpl trendsServiceImpl;

    @Inject
    public ChooseIdentityPresenter(TrendsServiceImpl trendsServiceImpl) {
        this.trendsServiceImpl = trendsServiceImpl;

    }

    public void searchIdentities(String name, int page) {
        // Placing subscribeOn after observeOn changes nothing here: the service call still
        // subscribes on io and onNext still runs on the main thread.
        trendsServiceImpl.searchIdentities(name,page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<SearchIdentityResponseEntity>(getView()) {
                    @Override
                    public void onNext(SearchIdentityResponseEntity searchIdentityResponseEntity) {

                        // Example: an entity named n with attrs [a, b] becomes MyIdentityInfo(n,
                        // [(a, 3), (b, 3)]). Every attribute gets the same fixed second value, and
                        // an empty data list sends an empty list to the view.
                        List<MyIdentityInfo> list=new ArrayList<>();
                        //由于这两个类的结构差不多，只需要换个类封装一下
                        for (ChooseIdentityEntity chooseIdentityEntity : searchIdentityResponseEntity.getData()) {
                            List<MyIdentityAttrInfo> myIdentityAttrInfos=new ArrayList<>();
                            for(String attr:chooseIdentityEntity.getAttrs()){
                            myIdentityAttrInfos.add(new MyIdentityAttrInfo(attr,3));
                            }
                            list.add(  new MyIdentityInfo(chooseIdentityEntity.getName(),myIdentityAttrInfos));
                        }
                        getView().onSearchIdentities(list);
                    }
                });
    }


    public void setRecommendIdentity(List<MyIdentityInfo> list) {
        // The response map is ignored and the view gets no success callback; failures are left to
        // BaseSubscriber.
        trendsServiceImpl.setRecommendIdentity(list).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, String>>(getView()) {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {

                    }
                });
    }
    public void getRecommendIdentity(String id) {
        trendsServiceImpl.getRecommendIdentity(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<MyIdentityInfo>>(getView()) {
                    @Override
                    public void onNext(  List<MyIdentityInfo> list) {
                        // Reuses onSearchIdentities, so fetched recommendations are handled by the
                        // same view method as search results.
                        getView().onSearchIdentities(list);
                    }
                });
    }
}
