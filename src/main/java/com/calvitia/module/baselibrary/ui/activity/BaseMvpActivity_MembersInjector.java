/*
 * Injects a BaseMvpActivity's presenter. injectMembers takes one presenter from the provider per
 * call and assigns it through injectMPresenter to the package-visible mPresenter field. Whether
 * each injection gets a new or a shared presenter depends on the provider passed to create.
 */
package com.calvitia.module.baselibrary.ui.activity;

import com.calvitia.module.baselibrary.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<T extends BasePresenter<?>>
        implements MembersInjector<BaseMvpActivity<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseMvpActivity<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BasePresenter<?>> void injectMPresenter(
            BaseMvpActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
