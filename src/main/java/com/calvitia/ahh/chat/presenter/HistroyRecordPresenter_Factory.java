/*
 * Builds HistroyRecordPresenter instances for Dagger. get() constructs the presenter with a
 * MatchingServiceImpl, sets BasePresenter's lifecycle provider and context, and then overwrites
 * matchingServiceImpl from a separate interface-typed provider. Each get() asks every provider for
 * a fresh value. Whether the constructor's service and the injected service match therefore
 * depends on how the two providers are bound.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistroyRecordPresenter_Factory implements Factory<HistroyRecordPresenter> {
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Interface-typed provider used only for the field-injection step, not for the constructor
   * argument.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public HistroyRecordPresenter_Factory(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.matchingServiceProvider = matchingServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  @Override
  public HistroyRecordPresenter get() {
    // The instance has to exist before the injection calls below write its fields. The last call
    // replaces the service stored by the constructor.
    HistroyRecordPresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    HistroyRecordPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: constructor provider first, then the base-class
   * providers, then the field provider.
   */
  public static HistroyRecordPresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new HistroyRecordPresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Runs only the constructor, with no field injection.
   */
  public static HistroyRecordPresenter newInstance(MatchingServiceImpl matchingServiceImpl) {
    return new HistroyRecordPresenter(matchingServiceImpl);
  }
}
