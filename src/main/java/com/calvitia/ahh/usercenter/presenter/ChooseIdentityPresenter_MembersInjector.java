/*
 * Injects a constructed ChooseIdentityPresenter: first BasePresenter's lifecycle provider and
 * context, then trendsServiceImpl, each pulled from its Provider on every injectMembers call.
 * Running it on an instance built through the constructor replaces the service stored there.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseIdentityPresenter_MembersInjector implements MembersInjector<ChooseIdentityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  public ChooseIdentityPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  public static MembersInjector<ChooseIdentityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    return new ChooseIdentityPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceImplProvider);
  }

  @Override
  public void injectMembers(ChooseIdentityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsServiceImpl(instance, trendsServiceImplProvider.get());
  }

  /**
   * Static so ChooseIdentityPresenter_Factory can reuse it. The direct write relies on
   * trendsServiceImpl being protected, which this same-package class may access.
   */
  public static void injectTrendsServiceImpl(ChooseIdentityPresenter instance,
      TrendsServiceImpl trendsServiceImpl) {
    instance.trendsServiceImpl = trendsServiceImpl;
  }
}
