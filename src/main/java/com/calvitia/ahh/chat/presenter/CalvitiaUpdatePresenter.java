/*
 * Fetches a page of update entities on an IO thread and hands the result to the view on the
 * Android main thread. The request method checks the network, shows loading, then subscribes with
 * a BaseSubscriber bound to the view. Both onNext and onError run the superclass handling before
 * calling the view.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.CalvitiaUpdateView;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter that loads update items for its CalvitiaUpdateView and reports either the list or a bare
 * error back to it.
 */
public class CalvitiaUpdatePresenter extends BasePresenter<CalvitiaUpdateView> {

    @Inject
    protected CalvitiaService calvitiaServiceImpl;

    @Inject
    public CalvitiaUpdatePresenter(CalvitiaServiceImpl calvitiaServiceImpl) {
        this.calvitiaServiceImpl = calvitiaServiceImpl;
    }

    public void requestCalvitiaUpdateItems(long authorId, long latestId, int limit) {
        // When checkNetwork reports false, the method returns before loading is shown or a request
        // is made, so the view gets no callback at all.
        if (!checkNetwork()) return;

        getView().showLoading();
        // subscribeOn(io) runs the service call on an IO thread wherever it sits in the chain.
        // observeOn(mainThread) moves onNext and onError to the main thread, where the view can be
        // touched.
        calvitiaServiceImpl.requestCalvitiaUpdateItems(authorId, latestId, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<CalvitiaUpdateEntity>>(getView()) {
                    @Override
                    public void onNext(List<CalvitiaUpdateEntity> updateEntities) {
                        super.onNext(updateEntities);
                        CalvitiaUpdatePresenter.this.getView().onRequestCalvitiaUpdateItems(updateEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The Throwable is not passed on, so the view only learns that the request
                        // failed.
                        CalvitiaUpdatePresenter.this.getView().onError();
                    }
                });
    }
}
