/*
 * Callbacks for user search: interests, an untyped stranger privacy setting, and a user list
 * response with sentence parts, a tip flag and an interest key.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;

public interface SearchUserView extends BaseView {

    void onRequestInterestList(ArrayList<InterestEntity> interestEntities);

    void onRequestStrangerSetting(Object privacySetting);

    void onGetUserListResponse(UserListResponse userListResponse, String[] sentence, boolean isShowTip, String interestKey);
}
