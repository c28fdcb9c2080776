/*
 * Injects an already constructed ChooseNoInterestReasonPresenter: the BasePresenter lifecycle
 * provider and context, followed by trendsServiceImpl. Each injectMembers call reads every
 * Provider again, and its service write replaces whatever the constructor stored in that field.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseNoInterestReasonPresenter_MembersInjector implements MembersInjector<ChooseNoInterestReasonPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  /**
   * Keeps the three providers for reuse; nothing is read from them until injectMembers runs.
   */
  public ChooseNoInterestReasonPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  public static MembersInjector<ChooseNoInterestReasonPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    return new ChooseNoInterestReasonPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceImplProvider);
  }

  @Override
  public void injectMembers(ChooseNoInterestReasonPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsServiceImpl(instance, trendsServiceImplProvider.get());
  }

  /**
   * Static so the factory's get can use it as its final step. It writes the protected field
   * directly, which works because this class shares the presenter's package.
   */
  public static void injectTrendsServiceImpl(ChooseNoInterestReasonPresenter instance,
      TrendsServiceImpl trendsServiceImpl) {
    instance.trendsServiceImpl = trendsServiceImpl;
  }
}
