/*
 * Creates ChooseIdentityPresenter instances. get passes one TrendsServiceImpl to the constructor,
 * injects the BasePresenter lifecycle provider and context, then overwrites trendsServiceImpl
 * through field injection. Because the constructor already stores its argument in that same field,
 * the field ends up holding the injected provider's object.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseIdentityPresenter_Factory implements Factory<ChooseIdentityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Read last in get; its value replaces the constructor argument in trendsServiceImpl.
   */
  private final Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider;

  /**
   * Read first, only to build the instance through newInstance.
   */
  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  public ChooseIdentityPresenter_Factory(Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.injectedTrendsServiceImplProvider = injectedTrendsServiceImplProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  @Override
  public ChooseIdentityPresenter get() {
    ChooseIdentityPresenter instance = newInstance(trendsServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ChooseIdentityPresenter_MembersInjector.injectTrendsServiceImpl(instance, injectedTrendsServiceImplProvider.get());
    return instance;
  }

  /**
   * Takes the constructor provider first and the field provider last, matching the constructor's
   * parameter order.
   */
  public static ChooseIdentityPresenter_Factory create(
      Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> injectedTrendsServiceImplProvider) {
    return new ChooseIdentityPresenter_Factory(trendsServiceImplProvider, lifecycleProvider, mContextProvider, injectedTrendsServiceImplProvider);
  }

  /**
   * Static so the object can be built without a factory instance. Its fields other than
   * trendsServiceImpl are left unset.
   */
  public static ChooseIdentityPresenter newInstance(TrendsServiceImpl trendsServiceImpl) {
    return new ChooseIdentityPresenter(trendsServiceImpl);
  }
}
