/*
 * Supplies IdentitySettingPresenter objects to Dagger. Each get() creates a bare presenter and
 * then fills it from the three stored Providers: first the base-class lifecycle provider and
 * context, then the presenter's own trends service. The members injector beside this class fills
 * the same three fields in the same order.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentitySettingPresenter_Factory implements Factory<IdentitySettingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public IdentitySettingPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  @Override
  public IdentitySettingPresenter get() {
    // The constructor takes no arguments, so every dependency arrives afterwards by field
    // assignment, and the presenter's injected fields stay unset until the three calls below have
    // run.
    IdentitySettingPresenter instance = newInstance();
    // Each Provider's get() is called once per factory get(), so whether presenters share a
    // lifecycle provider, context or service depends on how those Providers are scoped.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    IdentitySettingPresenter_MembersInjector.injectTrendsService(
        instance, trendsServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers and pulls no value from them until get().
   */
  public static IdentitySettingPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new IdentitySettingPresenter_Factory(
        lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  public static IdentitySettingPresenter newInstance() {
    return new IdentitySettingPresenter();
  }
}
