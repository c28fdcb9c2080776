/*
 * Builds HistoryMatchingPresenter instances for Dagger. get() constructs the presenter with a
 * MatchingServiceImpl and then sets BasePresenter's lifecycle provider and context. It then
 * overwrites matchingServiceImpl from a separate provider typed as the MatchingService interface.
 * The field can therefore end up holding a different implementation from the one passed to the
 * constructor, depending on how those two providers are bound.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryMatchingPresenter_Factory implements Factory<HistoryMatchingPresenter> {
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Typed as the interface, unlike the constructor's provider, and used only for the
   * field-injection step.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public HistoryMatchingPresenter_Factory(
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
  public HistoryMatchingPresenter get() {
    // Construction must come first. The following calls set fields on the new instance, and the
    // last call replaces the service set in the constructor.
    HistoryMatchingPresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    HistoryMatchingPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: constructor provider, base-class providers, and
   * then the field provider.
   */
  public static HistoryMatchingPresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new HistoryMatchingPresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Calls the constructor alone, without any field injection.
   */
  public static HistoryMatchingPresenter newInstance(MatchingServiceImpl service) {
    return new HistoryMatchingPresenter(service);
  }
}
