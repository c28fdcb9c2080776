/*
 * Callbacks for an anonymous message detail screen: a user's info, a question, and the answer
 * returned from a reply.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface AnonymousMessageDetailView extends BaseView {
    void onRequestUserInfo(UserInfo userInfo);

    void onRequestQuestion(QuestionEntity questionEntity);

    void onReplyAnswer(AnswerEntity answerEntity);
}
