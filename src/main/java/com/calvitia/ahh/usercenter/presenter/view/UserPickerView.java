/*
 * Callbacks for the user picker: followed users, and search results returned with their keyword.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface UserPickerView extends BaseView {

    void onRequestFollowing(List<UserInfo> users);

    void onSearchUser(String keyword, List<UserInfo> users);
}
