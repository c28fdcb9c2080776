/*
 * Backs an anonymous message list screen: it pages question lists from the message service, loads
 * a user's info from its own repository, and reports a click count for a user. Each request runs
 * on the io scheduler and delivers to the view on the main thread through a BaseSubscriber bound
 * to the view. The list request sends two signals: each page through onRequestQuestionList, and
 * the end of the stream through onRequestQuestionListComplete, so the view can end its loading
 * state after the data arrives.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.presenter.view.AnonymousMessageView;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.service.impl.MessageServiceImpl;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnonymousMessagePresenter extends BasePresenter<AnonymousMessageView> {

    /**
     * The constructor sets this first, and field injection may replace it afterwards.
     */
    @Inject
    protected MessageServiceImpl messageService;
    protected UserRepository userRepository;

    @Inject
    public AnonymousMessagePresenter(MessageServiceImpl messageService) {
        this.messageService = messageService;
        userRepository = new UserRepository();
    }

    /**
     * pageIndex, maxItems and orderBy go to the service unchanged, and no range checks happen
     * here.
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
                        // Runs after the base completion handling, once for each request that ends
                        // without error, since RxJava sends either onError or onCompleted and
                        // never both.
                        getView().onRequestQuestionListComplete();
                    }
                });
    }

    /**
     * A BaseSubscriber, so a failed request is passed to the view through the base error handling.
     * getData() is passed on unchanged, null included.
     */
    public void requestUserInfo(String userId) {
        userRepository.getUserInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResp<UserInfo>>(getView()) {
                    // Empty and without super, so when this request completes the base completion
                    // handling is skipped.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        // Unlike the other requests, the base onNext is not called here.
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    /**
     * The result reaches only the base subscriber, and the view has no dedicated callback for it.
     */
    public void countClick(String userId) {
        messageService.countClick(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>(getView()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                    }
                });
    }
}
