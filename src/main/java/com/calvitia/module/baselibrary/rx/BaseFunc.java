package com.calvitia.module.baselibrary.rx;

import com.calvitia.module.baselibrary.data.protocol.BaseResp;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps a BaseResp: its data when it succeeded, else a BaseException with its code and msg.
 */
public class BaseFunc<T> implements Func1<BaseResp<T>, Observable<T>> {
    @Override
    public Observable<T> call(BaseResp<T> resp) {
        if (!resp.isSuccess()) {
            return Observable.error(new BaseException(resp.getCode(), resp.getMsg()));
        }
        return Observable.just(resp.getData());
    }
}
