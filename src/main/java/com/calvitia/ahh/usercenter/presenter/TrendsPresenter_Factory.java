/*
 * Builds TrendsPresenter instances from four providers. It constructs the presenter with one
 * trends service, sets the base presenter's lifecycle provider and context, then sets the service
 * field from a second trends-service provider. Because that last step runs after construction, the
 * field ends up holding the second provider's instance, which may or may not be the object the
 * constructor received.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsPresenter_Factory implements Factory<TrendsPresenter> {
  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> trendsServiceImplProvider2;

  public TrendsPresenter_Factory(Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider2) {
    this.trendsServiceImplProvider = trendsServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceImplProvider2 = trendsServiceImplProvider2;
  }

  @Override
  public TrendsPresenter get() {
    // Construction must come first; the later steps fill fields on the built instance, with the
    // subclass field set last.
    TrendsPresenter instance = newInstance(trendsServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    TrendsPresenter_MembersInjector.injectTrendsServiceImpl(instance, trendsServiceImplProvider2.get());
    return instance;
  }

  public static TrendsPresenter_Factory create(Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider2) {
    return new TrendsPresenter_Factory(trendsServiceImplProvider, lifecycleProvider, mContextProvider, trendsServiceImplProvider2);
  }

  /**
   * Only calls the constructor. Nothing is injected, so a presenter obtained this way alone has no
   * lifecycle provider or context set.
   */
  public static TrendsPresenter newInstance(TrendsServiceImpl trendsServiceImpl) {
    return new TrendsPresenter(trendsServiceImpl);
  }
}
