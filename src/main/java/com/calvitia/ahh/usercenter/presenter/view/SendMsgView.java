/*
 * Callbacks for sending a message through questions: a question list, its completion signal, and
 * binding a question or its failure.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface SendMsgView extends BaseView {
    void onRequestQuestionList(QuestionListEntity questionListEntity);

    void onRequestQuestionListComplete();

    void onBindQuestion(QuestionEntity questionEntity);

    void onBindQuestionError();
}
