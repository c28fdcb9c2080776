/*
 * Creates ChooseNoInterestReasonPresenter instances for Dagger. get constructs one with a
 * TrendsServiceImpl, sets BasePresenter's lifecycle provider and context, and then assigns
 * trendsServiceImpl through field injection. The presenter's constructor stores its argument in
 * that same field, so after get the field holds the object from injectedTrendsServiceImplProvider.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseNoInterestReasonPresenter_Factory implements Factory<ChooseNoInterestReasonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Its object is written last and is the one blockUser ends up calling.
   */
  private final Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider;

  /**
   * Used only for the constructor call inside newInstance.
   */
  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  /**
   * Parameter order is constructor provider, lifecycle, context, then field provider, and create
   * forwards them unchanged.
   */
  public ChooseNoInterestReasonPresenter_Factory(Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.injectedTrendsServiceImplProvider = injectedTrendsServiceImplProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  @Override
  public ChooseNoInterestReasonPresenter get() {
    // The instance must exist before any field can be set, so construction comes first.
    ChooseNoInterestReasonPresenter instance = newInstance(trendsServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ChooseNoInterestReasonPresenter_MembersInjector.injectTrendsServiceImpl(instance, injectedTrendsServiceImplProvider.get());
    return instance;
  }

  public static ChooseNoInterestReasonPresenter_Factory create(
      Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider) {
    return new ChooseNoInterestReasonPresenter_Factory(trendsServiceImplProvider, lifecycleProvider, mContextProvider, injectedTrendsServiceImplProvider);
  }

  public static ChooseNoInterestReasonPresenter newInstance(TrendsServiceImpl trendsServiceImpl) {
    return new ChooseNoInterestReasonPresenter(trendsServiceImpl);
  }
}
