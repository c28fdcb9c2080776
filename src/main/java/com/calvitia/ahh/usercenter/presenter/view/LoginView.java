package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

/**
 * onLoginResult delivers the token, and onGetUserInfo delivers the profile.
 */
public interface LoginView extends BaseView {
    void onLoginResult(AccessToken authResponse);
    void onGetUserInfo(UserInfo userInfo);

    // The third-party sign-in screens (DouYinEntryActivity, AlipayLoginActivity): the token answer
    // of loginByThirdParty, the user of requestUserInfo, and a failed request.
    default void onTokenResponse(BaseResp<AccessToken> resp) {}
    default void onLoginResult(com.calvitia.ahh.model.UserInfo info) {}
    default void onRequestError(String msg) {}
}
