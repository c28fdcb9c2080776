/*
 * Extends LoginView with the result of an SMS code request.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.SMSCode;

/**
 * 登录请求验证码显示回调
 */
public interface LoginVerifyMobileView extends LoginView {
    void onRequestSMSCodeResult(SMSCode response);
}
