/*
 * Presenter for author subscriptions: it requests an author's subscription state, subscribes, and
 * unsubscribes, and reports the resulting flag to CalvitiaSubscriptionView. Each method returns
 * early when checkNetwork fails. Otherwise it subscribes with a BaseSubscriber bound to the view,
 * with the work on the io scheduler and the callback on the Android main thread. All three methods
 * read the same "subscribed" key from a map response.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.CalvitiaSubscriptionView;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calvitia Presenter
 */
public class CalvitiaSubscribePresenter extends BasePresenter<CalvitiaSubscriptionView> {

    /**
     * Typed as the interface. The constructor's CalvitiaServiceImpl is replaced when the factory runs
     * field injection afterwards.
     */
    @Inject
    protected CalvitiaService calvitiaServiceImpl;


    @Inject
    public CalvitiaSubscribePresenter(CalvitiaServiceImpl calvitiaServiceImpl) {
        this.calvitiaServiceImpl = calvitiaServiceImpl;
    }

    /**
     * 请求订阅状态
     */
    public void requestSubscriptionState(String authorId) {
        // Without network no request is made, and the view gets no callback.
        if (!checkNetwork() ){
            return;
        }
        calvitiaServiceImpl.requestSubscriptionState(authorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> msg) {
                        super.onNext(msg);
                        // The response must contain a "subscribed" value, because the Boolean is
                        // unboxed into a primitive and an absent value throws inside onNext.
                        boolean subscribed = msg.get("subscribed");
                        // State queries report through onRequestSubscription, while subscribe and
                        // unsubscribe both report through onSubscription.
                        getView().onRequestSubscription(subscribed);
                    }
                });
    }

    /**
     * 订阅作者
     */
    public void subscriptionAuthor(String authorId) {
        if (!checkNetwork() ){
            return;
        }
        calvitiaServiceImpl.subscriptionAuthor(authorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> msg) {
                        super.onNext(msg);
                        boolean subscribed = msg.get("subscribed");
                        // The flag is passed on exactly as the service returned it, not assumed to
                        // be true.
                        getView().onSubscription(subscribed);
                    }
                });
    }

    /**
     * 取消订阅作者
     */
    public void unSubscriptionAuthor(String authorId) {
        // Same early return as the other two methods.
        if (!checkNetwork() ){
            return;
        }

        calvitiaServiceImpl.unSubscriptionAuthor(authorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> msg) {
                        super.onNext(msg);
                        boolean subscribed = msg.get("subscribed");
                        // This is the same view callback as in subscriptionAuthor, so the view can
                        // tell the outcomes apart only by the flag's value.
                        getView().onSubscription(subscribed);
                    }
                });
    }


}
