/*
 * Loads a friend list for a user-picking screen in two stages. It first shows whatever list the
 * disk cache holds. It then asks the user service for a new list, stores that list under the same
 * cache key, and shows it again. If a cached list exists, the view can therefore get
 * onRequestFriendList twice: once with the cached data and once with the network result.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.presenter.view.PickUserView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择用户的Presenter的类
 *
 */
public class PickUserPresenter extends BasePresenter<PickUserView> {

    /**
     * The factory sets this field twice: first through the constructor and then through field
     * injection.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public PickUserPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * 获取用户好友列表
     */
    public void requestFriendList() {
        List<UserInfo> friendList = (List<UserInfo>) DiskCacheManager.getInstance().getSerializable(
                "DiskCacheKeys.AHH_KEY_FRIEND_LIST");
        // When nothing is cached, the view gets no list until the request succeeds.
        if (friendList != null) {
            getView().onRequestFriendList(friendList);
        }
        // The request runs on the IO scheduler and the results come back on the Android main
        // thread, so onNext can touch the view.
        userServiceImpl.requestFriendList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<ArrayList<UserInfo>>(getView()) {
            @Override
            public void onNext(ArrayList<UserInfo> userInfos) {
                // The cache is written before the view is updated, so the next call shows this
                // list even if the view fails now.
                DiskCacheManager.getInstance().put("DiskCacheKeys.AHH_KEY_FRIEND_LIST", userInfos);
                PickUserPresenter.this.getView().onRequestFriendList(userInfos);
            }
        });
    }
}
