/*
 * Sends the user's agreement to the EULA through UserServiceImpl and hands the server's
 * CommonResponse to EULAView. The request is subscribed on the io scheduler and its result is
 * observed on the main thread, and a BaseSubscriber tied to the view handles the callbacks.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.presenter.view.EULAView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EULAPresenter extends BasePresenter<EULAView> {

    /**
     * Set by the constructor and overwritten by field injection when the factory builds the
     * presenter.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public EULAPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * 同意 协议
     */
    public void agreeEula() {
        if(!checkNetwork()){
            return;
        }

        // Loading is shown only after the network check passes, so an offline call shows nothing
        // and gets no callback.
        getView().showLoading();
        userServiceImpl.agreeEula()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CommonResponse>(getView()){
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // The response reaches the view without inspection; onAgreeEula decides
                        // what counts as success.
                        getView().onAgreeEula(commonResponse);
                    }
                });
    }
}
