/*
 * Sends profile edits to the user service and keeps local copies in step. updateUserInfo checks
 * connectivity, can show a loading indicator, sends the changed fields, and on success writes the
 * returned user to preferences and to the local database before notifying the view.
 * onUpdateUserInfo receives null when offline or on failure, and the returned user otherwise.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.util.Log;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicInfoPresenter extends BasePresenter<BasicInfoView>{

    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public BasicInfoPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * 用户信息修改
     *
     * @param fieldMap
     * @param showLoading
     */
    public void updateUserInfo(Map<String, Object> fieldMap, boolean showLoading) {
        // Offline, the view gets null at once and no loading indicator is shown, so there is
        // nothing to dismiss.
        if (!checkNetwork()) {
            getView().onUpdateUserInfo(null);
            return;
        }
        if (showLoading) {
            getView().showLoading();
        }
        userServiceImpl.updateUserInfo(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserInfo>(getView()) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        Log.i("TAG", "");
                        // A null result skips every local write, but it is still passed to the
                        // view below.
                        if (userInfo != null) {
                            // The id is stored under its own key apart from the full object, so
                            // readers of either key see the same user.
                            AppPrefsUtils.putString("key_sp_userid", userInfo.getId());
                            AppPrefsUtils.putObject("key_sp_login_user", userInfo);
                            /**修改UserInfo*/
                            UserInfoManager.getInstance().saveUserInfoToDb(userInfo);
                        }
                        // Runs after the local writes, so the view can read the stored copies when
                        // it handles this.
                        getView().onUpdateUserInfo(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets null after the base error handling, the same value as the
                        // offline case, so it cannot tell the two apart.
                        super.onError(e);
                        getView().onUpdateUserInfo(null);
                    }
                });

    }
}
