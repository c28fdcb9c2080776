/*
 * Contract a screen implements so presenters and subscribers can toggle a loading indicator and
 * hand it API errors.
 */
package com.calvitia.module.baselibrary.presenter.view;

import com.calvitia.module.baselibrary.data.protocol.CommonError;

public interface BaseView {


    /**
     * 显示加载中
     */
    void showLoading();


    /**
     * 隐藏加载
     */
    void hideLoading();

    /****
     * 处理接口错误
     * @param commonError
     */
    void processError(CommonError commonError);

}
