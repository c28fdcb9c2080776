/*
 * Callback receiving a UserInfo once an update request returns.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface BasicInfoView extends BaseView {

    void onUpdateUserInfo(UserInfo userInfo);
}
