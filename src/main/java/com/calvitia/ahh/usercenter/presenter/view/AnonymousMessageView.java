/*
 * Callbacks for an anonymous message list: user info, a loaded question list, and a separate
 * signal that loading finished.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface AnonymousMessageView extends BaseView {
    void onRequestUserInfo(UserInfo userInfo);

    void onRequestQuestionList(QuestionListEntity questionListEntity);

    void onRequestQuestionListComplete();
}
