/*
 * Extends the login presenter with an SMS code request, so one presenter serves both that request
 * and the inherited sign-in calls. requestSMSCode checks the network, shows loading, asks the
 * service for a code for the given phone number and passes the resulting SMSCode to the view.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.presenter.view.LoginVerifyMobileView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginVerifyMobilePresenter extends LoginPresenter {

    @Inject
    public LoginVerifyMobilePresenter(UserServiceImpl userServiceImpl) {
        super(userServiceImpl);
    }

    public void requestSMSCode(final String phone) {
        if (!checkNetwork()) return;
        getView().showLoading();
        userServiceImpl.requestSMSCode(phone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<SMSCode>(getView()) {
                // The view is cast because the inherited view type is LoginView; a view that is
                // not a LoginVerifyMobileView would throw ClassCastException here.
                @Override
                public void onNext(SMSCode smsCode) {
                    ((LoginVerifyMobileView) getView()).onRequestSMSCodeResult(smsCode);
                }
            });
    }
}
