package com.calvitia.module.baselibrary.rx;

import com.google.gson.Gson;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * Hides the loading indicator on completion, on each item and on error, and passes errors to the
 * view as CommonError.
 */
public class BaseSubscriber<T> extends Subscriber<T> {
    private BaseView baseView;
    private static long sLastInvalidTokenTime;

    public BaseSubscriber(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onCompleted() {
        //终止
        baseView.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();//隐藏等待
        if (e instanceof BaseException) {//包装异常信息
            BaseException baseException = (BaseException) e;
            baseView.processError(new CommonError(10030L, "toast", null, baseException.getMsg()));
        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;

            //看下返回数据
            try {
                // The HTTP error body is expected to be CommonError JSON. Any read or parse
                // failure, including a missing body, is passed to the view as a toast error.
                // Other exception types are only printed.
                String errorInfo = exception.response().errorBody().string();
                if (errorInfo != null) {
                    CommonError commonError = new Gson().fromJson(errorInfo, CommonError.class);
                    baseView.processError(commonError);
                }
            } catch (Exception ex) {
                baseView.processError(new CommonError(10030L, "toast", null, exception.message()));
            }
        }

    }

    @Override
    public void onNext(T t) {
        // A null item is reported as a parse error. The return stops hideLoading from running a
        // second time after onError.
        if (t == null) {
            onError(new BaseException(-1, "数据解析错误"));
            return;
        }

        baseView.hideLoading();
    }
}
