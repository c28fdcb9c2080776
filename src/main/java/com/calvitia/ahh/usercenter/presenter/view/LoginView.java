package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

/**
 * onLoginResult delivers the token, and onGetUserInfo delivers the profile.
 */
public interface LoginView extends BaseView {
    void onLoginResult(AccessToken authResponse);
    void onGetUserInfo(UserInfo userInfo);
}
