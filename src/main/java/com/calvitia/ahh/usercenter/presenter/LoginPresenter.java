/*
 * Runs the sign-in flows for a LoginView: username and password login, fetching the user, a click
 * counter, and a code-based sign-in followed by requestUserInfo. After a successful sign-in it
 * writes the auth type and token to app preferences (plus username and password for login), then
 * resets the shared Retrofit instance. Work subscribes on an IO thread and reports on the main
 * thread. The code-based path uses plain Subscribers and reports errors through onRequestError
 * with a fixed message.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.ThirdPartyLoginParams;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.ahh.usercenter.presenter.view.LoginView;
import com.calvitia.ahh.usercenter.repository.MessageRepository;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.GsonUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    protected UserServiceImpl userServiceImpl;

    /**
     * Created directly in the constructor rather than injected, so each presenter has its own
     * repository and no injector touches it.
     */
    protected MessageRepository messageRepository;

    @Inject
    public LoginPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
        this.messageRepository = new MessageRepository();
    }

    /**
     * A null authType is stored as an empty string, while username and password are stored exactly
     * as given.
     */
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
                    // The preferences are written before this reset and before the view is told,
                    // so any instance built afterwards, and the onLoginResult handler, come after
                    // the new token is stored.
                    RetrofitFactory.resetInstance();
                    getView().onLoginResult(accessToken);
                }
            });
    }

    /**
     * Passes null to the service and forwards the UserInfo it receives to onGetUserInfo without
     * checking it.
     */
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

    /**
     * Fire-and-forget: every callback is empty, so results and errors are dropped, the view is
     * never involved and no network check is made.
     */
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

    /**
     * Third-party sign-in (Douyin, Alipay): trades the auth code for a token, kept like a
     * password login's; the answer, success or its code (4003, 400012), goes to onTokenResponse.
     */
    public void loginByThirdParty(final String authType, String authCode, boolean force) {
        if (!checkNetwork()) return;
        // Calls UserApi directly on the shared Retrofit for the configured base URL instead of
        // going through userServiceImpl, so the view receives the raw BaseResp rather than
        // unwrapped data.
        RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserApi.class)
            .loginByThirdParty(new ThirdPartyLoginParams(authType, authCode, force))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResp<AccessToken>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Any transport error shows the same fixed message, and onTokenResponse is not
                    // called in that case.
                    getView().onRequestError("登录失败");
                }

                @Override
                public void onNext(BaseResp<AccessToken> resp) {
                    // Credentials are saved only for a success that carries data. Example: a
                    // success with null data saves nothing and does not reset Retrofit, but the
                    // reply still reaches the view.
                    if (resp.isSuccess() && resp.getData() != null) {
                        AppPrefsUtils.putString("auth_type", authType);
                        AppPrefsUtils.putString("token", resp.getData().getAccessToken());
                        RetrofitFactory.resetInstance();
                    }
                    getView().onTokenResponse(resp);
                }
            });
    }

    /**
     * The signed-in user after a third-party sign-in, for onLoginResult.
     */
    public void requestUserInfo() {
        // Unlike getUserInfo this shows no loading indicator, and errors go to onRequestError with
        // the fixed message.
        if (!checkNetwork()) return;
        userServiceImpl.getUserInfo(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<UserInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    getView().onRequestError("登录失败");
                }

                @Override
                public void onNext(UserInfo userInfo) {
                    // the same record under the newer model class, by its JSON names
                    getView().onLoginResult(userInfo == null ? null : GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(userInfo), com.calvitia.ahh.model.UserInfo.class));
                }
            });
    }
}
