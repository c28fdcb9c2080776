/*
 * Declares the question-and-answer operations: listing, creating, fetching and binding questions,
 * replying with an answer and counting a click. Each method returns an RxJava 1 Observable, and
 * MessageServiceImpl carries out every one by delegating to MessageRepository.
 */
package com.calvitia.ahh.usercenter.service;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;

import rx.Observable;

public interface MessageService {
    Observable<QuestionListEntity> requestQuestionList(String category, long page, long roomId, String sort);

    Observable<QuestionEntity> createQuestion(String type, long roomId);

    Observable<QuestionEntity> requestQuestion(long id);

    Observable<QuestionEntity> bindQuestion(String uniqueIdentifier);

    Observable<AnswerEntity> replyAnswer(long id, boolean anonymous, String content);

    Observable<Object> countClick(String uniqueIdentifier);
}
