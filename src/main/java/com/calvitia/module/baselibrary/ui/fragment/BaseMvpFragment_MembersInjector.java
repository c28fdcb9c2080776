/*
 * Dagger members injector for BaseMvpFragment. injectMembers takes a presenter from the provider
 * and assigns it straight to the fragment's protected mPresenter field; this direct field access
 * works because the class shares the fragment's package.
 */
package com.calvitia.module.baselibrary.ui.fragment;

import com.calvitia.module.baselibrary.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseMvpFragment_MembersInjector<T extends BasePresenter<?>> implements MembersInjector<BaseMvpFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseMvpFragment<T>> create(Provider<T> mPresenterProvider) {
        return new BaseMvpFragment_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(BaseMvpFragment<T> instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * Static form that needs no injector instance; it replaces any presenter already set on the
     * fragment.
     */
    public static <T extends BasePresenter<?>> void injectMPresenter(BaseMvpFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
