package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.presenter.view.LoginView;
import com.calvitia.ahh.usercenter.repository.MessageRepository;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    protected UserServiceImpl userServiceImpl;

    protected MessageRepository messageRepository;

    @Inject
    public LoginPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
        this.messageRepository = new MessageRepository();
    }

    public void login(final String authType, final String username, final String password) {
        if (!checkNetwork()) return;
        getView().showLoading();
        userServiceImpl.login(authType, username, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<AccessToken>(getView()) {
                @Override
                public void onNext(AccessToken accessToken) {
                    super.onNext(accessToken);
                    AppPrefsUtils.putString("auth_type", authType == null ? "" : authType);
                    AppPrefsUtils.putString("auth_username", username);
                    AppPrefsUtils.putString("auth_password", password);
                    AppPrefsUtils.putString("token", accessToken.getAccessToken());
                    RetrofitFactory.resetInstance();
                    getView().onLoginResult(accessToken);
                }
            });
    }

    public void getUserInfo() {
        if (!checkNetwork()) return;
        getView().showLoading();
        userServiceImpl.getUserInfo(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<UserInfo>(getView()) {
                @Override
                public void onNext(UserInfo userInfo) {
                    getView().onGetUserInfo(userInfo);
                }
            });
    }

    public void countClick(String api) {
        messageRepository.countClick(api)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Object o) {

                }
            });
    }
}
