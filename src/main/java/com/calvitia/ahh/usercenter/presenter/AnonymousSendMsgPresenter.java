/*
 * Serves a send message screen with two independent requests to the message service: binding a
 * question for a user, and paging that user's question list. Both subscribe on the io scheduler,
 * deliver on the main thread and pass results through a BaseSubscriber bound to the view. Unlike
 * the other message presenters it has no user repository.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.usercenter.presenter.view.SendMsgView;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnonymousSendMsgPresenter extends BasePresenter<SendMsgView> {
    /**
     * May be replaced by field injection after the constructor sets it.
     */
    @Inject
    protected MessageServiceImpl messageService;

    @Inject
    public AnonymousSendMsgPresenter(MessageServiceImpl messageService) {
        this.messageService = messageService;
    }

    /**
     * The QuestionEntity returned for userId goes to onBindQuestion, and errors and completion are
     * left to BaseSubscriber.
     */
    public void bindQuestion(String userId) {
        messageService.bindQuestion(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<QuestionEntity>(getView()) {
                    @Override
                    public void onNext(QuestionEntity questionEntity) {
                        super.onNext(questionEntity);
                        getView().onBindQuestion(questionEntity);
                    }
                });
    }

    /**
     * onRequestQuestionListComplete fires only after a stream that ends without error, once the
     * base completion handling has run.
     */
    public void requestQuestionList(String userId, long pageIndex, long maxItems, String orderBy) {
        messageService.requestQuestionList(userId, pageIndex, maxItems, orderBy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<QuestionListEntity>(getView()){
                    @Override
                    public void onNext(QuestionListEntity addressBook) {
                        super.onNext(addressBook);
                        getView().onRequestQuestionList(addressBook);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getView().onRequestQuestionListComplete();
                    }
                });
    }
}
