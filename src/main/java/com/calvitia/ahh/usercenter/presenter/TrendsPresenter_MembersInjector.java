/*
 * Fills the injectable fields of an existing TrendsPresenter: the base presenter's lifecycle
 * provider and context, then the trends service field. Each value is taken from its provider on
 * every injectMembers call.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsPresenter_MembersInjector implements MembersInjector<TrendsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  public TrendsPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  public static MembersInjector<TrendsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    return new TrendsPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceImplProvider);
  }

  @Override
  public void injectMembers(TrendsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after the base fields, so the subclass field is set last, matching the order the
    // factory uses.
    injectTrendsServiceImpl(instance, trendsServiceImplProvider.get());
  }

  /**
   * Static so that the factory can set the field without building an injector. It writes the
   * protected field directly, which works because both classes share a package.
   */
  public static void injectTrendsServiceImpl(TrendsPresenter instance,
      TrendsServiceImpl trendsServiceImpl) {
    instance.trendsServiceImpl = trendsServiceImpl;
  }
}
