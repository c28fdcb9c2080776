/*
 * Fills a BasePresenter's injected fields from two providers. injectMembers takes one lifecycle
 * provider and one context per call, each from a single get(). It writes them through the two
 * static setters, which callers can also use directly. Assigning the protected fields directly
 * works because this class sits in the same package as BasePresenter.
 */
package com.calvitia.module.baselibrary.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<BasePresenter<T>> {

    private final Provider<LifecycleProvider<?>> lifecycleProvider;
    private final Provider<Context> mContextProvider;

    public BasePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProviderProvider,
            Provider<Context> mContextProvider) {
        this.lifecycleProvider = lifecycleProviderProvider;
        this.mContextProvider = mContextProvider;
    }

    public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
            Provider<LifecycleProvider<?>> lifecycleProviderProvider,
            Provider<Context> mContextProvider
    ) {
        return new BasePresenter_MembersInjector<T>(lifecycleProviderProvider, mContextProvider);
    }

    @Override
    public void injectMembers(BasePresenter<T> instance) {
        // The lifecycle provider is set before the context, and neither setter checks for null, so
        // whatever a provider returns is stored as is.
        injectLifecycleProvider(instance, lifecycleProvider.get());
        injectMContext(instance, mContextProvider.get());
    }

    public static <T extends BaseView> void injectLifecycleProvider(BasePresenter<T> instance,
                                                                    LifecycleProvider<?> lifecycleProvider) {
        instance.lifecycleProvider = lifecycleProvider;
    }

    public static <T extends BaseView> void injectMContext(BasePresenter<T> instance, Context mContext) {
        instance.mContext = mContext;
    }
}
