/*
 * Fetches update information for an update view. requestUpdateJson asks the update service for an
 * UpdateJson on the IO scheduler and passes the result to the view on the main thread; errors go
 * to BaseSubscriber, which is built with the view.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.UpdateView;
import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePresenter extends BasePresenter<UpdateView>{

    /**
     * Typed to the UpdateService interface; the constructor fills it from an UpdateServiceImpl,
     * and field injection may later replace it.
     */
    @Inject
    protected UpdateService updateService;

    @Inject
    public UpdatePresenter(UpdateServiceImpl updateService) {
        this.updateService = updateService;
    }
    public void requestUpdateJson() {
        updateService.requestUpdateJson()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UpdateJson>(getView()){
                    @Override
                    public void onNext(UpdateJson updateJson) {
                        // super.onNext runs before the view callback, so BaseSubscriber's own
                        // handling still applies to each item.
                        super.onNext(updateJson);
                        getView().onRequestUpdateJson(updateJson);
                    }
                });

    }

}
