/*
 * Implements MessageService by forwarding every call, arguments in the same order, to
 * MessageRepository and returning the repository's Observable unchanged; no checks, mapping or
 * scheduling are added here. When MessageServiceImpl_Factory builds the object, the repository is
 * set twice: first by the constructor, then on the field by MessageServiceImpl_MembersInjector.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.usercenter.repository.MessageRepository;
import com.calvitia.ahh.usercenter.service.MessageService;

import javax.inject.Inject;

import rx.Observable;

public class MessageServiceImpl implements MessageService {
    /**
     * Package-private so MessageServiceImpl_MembersInjector can assign it; that later assignment
     * replaces the one the constructor made.
     */
    @Inject
    MessageRepository messageRepository;

    @Inject
    public MessageServiceImpl(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<QuestionListEntity> requestQuestionList(String category, long page, long count, String sort) {
        return messageRepository.requestQuestionList(category, page, count, sort);
    }

    @Override
    public Observable<QuestionEntity> createQuestion(String type, long friendId) {
        return messageRepository.createQuestion(type, friendId);
    }

    @Override
    public Observable<QuestionEntity> requestQuestion(long id) {
        return messageRepository.requestQuestion(id);
    }

    @Override
    public Observable<QuestionEntity> bindQuestion(String uniqueIdentifier) {
        return messageRepository.bindQuestion(uniqueIdentifier);
    }

    @Override
    public Observable<AnswerEntity> replyAnswer(long id, boolean agreed, String content) {
        return messageRepository.replyAnswer(id, agreed, content);
    }

    @Override
    public Observable<Object> countClick(String uniqueIdentifier) {
        return messageRepository.countClick(uniqueIdentifier);
    }
}
