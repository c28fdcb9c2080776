/*
 * Presenter for a user picker: each method asks UserServiceImpl for an observable map of user
 * lists, runs the call on the IO scheduler, and passes one entry of the map to the attached
 * UserPickerView on the Android main thread. getView() is read once when subscribing, for
 * BaseSubscriber, and again inside onNext when the result arrives.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.presenter.view.UserPickerView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserPickerPresenter extends BasePresenter<UserPickerView> {

    /**
     * When built by UserPickerPresenter_Factory this is set twice, first by the constructor and
     * then by field injection; the later value is the one kept.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public UserPickerPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * 请求关注用户列表
     */
    public void requestFollowing() {

        // subscribeOn puts the service call on the IO scheduler wherever it sits in the chain,
        // while observeOn makes onNext run on the main thread.
        userServiceImpl
                .requestFollowing()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, List<UserInfo>>>(getView()) {

                    @Override
                    public void onNext(Map<String, List<UserInfo>> userInfoMap) {
                        // A null map or one without a "following" key ends with no view callback.
                        if (null != userInfoMap && userInfoMap.containsKey("following")) {
                            getView().onRequestFollowing(userInfoMap.get("following"));
                        }
                    }
                });
    }

    /**
     * 搜索用户
     */
    public void searchAll(final String keyword) {

        userServiceImpl
                .searchAll(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, List<UserInfo>>>(getView()) {

                    @Override
                    public void onNext(Map<String, List<UserInfo>> contacts) {
                        if (null != contacts && contacts.containsKey("contact")) {
                            // The keyword goes back with the list so the view knows which search
                            // it answers.
                            getView().onSearchUser(keyword, contacts.get("contact"));
                        }
                    }
                });
    }
}
