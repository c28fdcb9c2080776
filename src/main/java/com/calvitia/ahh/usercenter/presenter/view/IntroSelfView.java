/*
 * Callbacks for a self-introduction screen: updated user info, a status-change success flag, and
 * results of adding or removing interests.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface IntroSelfView extends BaseView {

    void onUpdateUserInfo(UserInfo userInfo);

    void onSendPersonalStatusChanged(boolean isSuccess);

    /**
     * isRemove tells which way the interest changed; onRemoveInterest adds a numeric code to its
     * flag.
     */
    void onPutInterests(InterestEntity interest, boolean isRemove);

    void onRemoveInterest(boolean success, int code);
}
