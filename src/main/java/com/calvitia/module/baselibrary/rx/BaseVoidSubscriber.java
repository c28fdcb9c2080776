/*
 * Subscriber whose completion and error callbacks do nothing, so subclasses implement only onNext.
 */
package com.calvitia.module.baselibrary.rx;

import rx.Subscriber;

/**
 * 特殊使用的
 */
public abstract class BaseVoidSubscriber<T> extends Subscriber<T> {



    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }



}
