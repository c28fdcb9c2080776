/*
 * Callback that receives the friend list to choose users from.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface PickUserView extends BaseView {

    void onRequestFriendList(List<UserInfo> friends);
}
