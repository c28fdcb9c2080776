/*
 * Extends BaseView with three result callbacks: a UserInfo, an int count and a CalvitiaAddrEntity.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface CalvitiaPersonalView extends BaseView{

    void onGetUserInfo(UserInfo userInfo);

    void onRequestSameIdentityCount(int count);

    void onRequestCalvitiaAddr(CalvitiaAddrEntity data);
}
