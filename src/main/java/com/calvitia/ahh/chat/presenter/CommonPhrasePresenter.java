/*
 * Loads, adds and deletes common phrases through ChatServiceImpl and hands each result to the
 * CommonPhraseView. Every request runs on the io scheduler and delivers on the Android main
 * thread. A BaseSubscriber built with the view receives each outcome, so errors go through that
 * shared subscriber. The add and delete paths first check the network and show the loading
 * indicator; the list request does neither.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.ahh.chat.presenter.view.CommonPhraseView;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonPhrasePresenter extends BasePresenter<CommonPhraseView> {
    /**
     * Set by the constructor and set again by field injection afterwards, so the injected value is
     * the one that stays.
     */
    @Inject
    protected ChatServiceImpl chatServiceImpl;

    @Inject
    public CommonPhrasePresenter(ChatServiceImpl chatServiceImpl) {
        this.chatServiceImpl = chatServiceImpl;
    }

    /**
     * Has no network check and no loading indicator; the whole list reaches the view in a single
     * onNext call.
     */
    public void requestCommonPharse() {
        chatServiceImpl.requestCommonPharse().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io())
                .subscribe(new BaseSubscriber<ArrayList<CommonPharseEntity>>(getView()) {
                    @Override
                    public void onNext(ArrayList<CommonPharseEntity> commonPharseEntities) {
                        super.onNext(commonPharseEntities);
                        getView().onRequestCommonPharse(commonPharseEntities);
                    }
                });
    }

    public void addPharse(String pharse) {
        // Returns before showing the loading indicator, so a missing network never leaves an
        // indicator shown by this method.
        if (false == checkNetwork()) {
            return;
        }
        getView().showLoading();
        chatServiceImpl.addCommonPharse(pharse).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
                .io()).subscribe(new BaseSubscriber<CommonPharseEntity>(getView()) {
            @Override
            public void onNext(CommonPharseEntity commonPharseEntity) {
                super.onNext(commonPharseEntity);
                getView().onAddPharse(commonPharseEntity);
            }
        });
    }

    /**
     * pharseId is final because the anonymous subscriber reads it in onNext to tell the view which
     * phrase the Boolean result belongs to.
     */
    public void deleteCommonPharse(final String pharseId) {
        if (false == checkNetwork()) {
            return;
        }
        getView().showLoading();
        chatServiceImpl.deleteCommonPharse(pharseId).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                (Schedulers
                        .io()).subscribe(new BaseSubscriber<Boolean>(getView()) {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                getView().onDeletePharse(pharseId, aBoolean);
            }
        });
    }
}
