/*
 * Holds the view a presenter reports to, plus a lifecycle provider and a context that are filled
 * in by field injection after construction. Subclasses call checkNetwork before a request. When no
 * network is available, it sends a toast-type CommonError to the view and returns false so the
 * caller can stop.
 */
package com.calvitia.module.baselibrary.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.module.baselibrary.data.protocol.CommonError;
import com.calvitia.module.baselibrary.presenter.view.BaseView;
import com.calvitia.module.baselibrary.utils.NetworkUtils;

import javax.inject.Inject;

public class BasePresenter<T extends BaseView> {

    /**
     * TAG是一种约定
     */
    protected final String  TAG = getClass().getSimpleName();

    @Inject
    protected LifecycleProvider<?> lifecycleProvider;
    @Inject
    protected Context mContext;
    private T mView;

    public BasePresenter() {
    }






    protected Boolean checkNetwork(){
        if(!NetworkUtils.isNetworkAvailable(mContext)){
            CommonError commonError = new CommonError(10044L, "toast", null, "网络不可用");
            getView().processError(commonError);
            return false;
        }
        return true;
    }




    public void setView(T view) {
        mView = view;
    }

    public T getView() {
        return mView;
    }
}
