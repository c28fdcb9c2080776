/*
 * Drives a message detail screen: each public method starts one background request, through the
 * message service or a user repository, and hands the result to the attached view on the Android
 * main thread. replyAnswer and requestQuestion go through a BaseSubscriber wrapped around the
 * view. requestUserInfo uses a plain Subscriber whose completion and error callbacks are empty, so
 * only a successful response reaches the view. The presenter keeps no per-request state, so calls
 * are independent and may overlap.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.AnswerEntity;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.presenter.view.AnonymousMessageDetailView;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnonymousMessageDetailPresenter extends BasePresenter<AnonymousMessageDetailView>{
    /**
     * Set once by the constructor and again by field injection, and every request uses whichever
     * instance was assigned last.
     */
    @Inject
    protected MessageServiceImpl messageService;
    /**
     * Created directly in the constructor rather than injected, so each presenter owns its own
     * repository.
     */
    protected UserRepository userRepository;

    @Inject
    public AnonymousMessageDetailPresenter(MessageServiceImpl messageService) {
        this.messageService = messageService;
        userRepository = new UserRepository();
    }

    /**
     * Sends a reply for the question with the given id, with amenable and content passed through
     * unchanged, and hands the returned AnswerEntity to onReplyAnswer.
     */
    public void replyAnswer(long questionId, boolean amenable, String content) {
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves the callbacks onto the main thread so they can touch the view directly.
        messageService.replyAnswer(questionId, amenable, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AnswerEntity>(getView()) {
                    @Override
                    public void onNext(AnswerEntity answerEntity) {
                        // The base handling runs before the view is updated.
                        super.onNext(answerEntity);
                        getView().onReplyAnswer(answerEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Loads one user's info and passes the response's data to onRequestUserInfo as it is, null
     * included.
     */
    public void requestUserInfo(String userId) {
        userRepository.getUserInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResp<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    /**
     * Fetches a single question by id and forwards it to onRequestQuestion once the base onNext
     * has run.
     */
    public void requestQuestion(long qid) {
        messageService.requestQuestion(qid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<QuestionEntity>(getView()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(QuestionEntity questionEntity) {
                        super.onNext(questionEntity);
                        getView().onRequestQuestion(questionEntity);
                    }
                });
    }
}
