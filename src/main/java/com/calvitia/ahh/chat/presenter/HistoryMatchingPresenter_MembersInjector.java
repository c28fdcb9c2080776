/*
 * Performs field injection on an existing HistoryMatchingPresenter. BasePresenter's lifecycle
 * provider and context are set through its own injector, and then matchingServiceImpl is written
 * from a MatchingService provider. The static setter is also called by the factory, so
 * construction and standalone injection assign the field in the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryMatchingPresenter_MembersInjector implements MembersInjector<HistoryMatchingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the interface-typed service, so any MatchingService binding can replace the
   * constructor's implementation.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public HistoryMatchingPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<HistoryMatchingPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new HistoryMatchingPresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Each call gets one value from every provider and sets the base-class fields before the
   * subclass field.
   */
  @Override
  public void injectMembers(HistoryMatchingPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the presenter's
   * package.
   */
  public static void injectMatchingServiceImpl(HistoryMatchingPresenter instance,
      MatchingService matchingServiceImpl) {
    instance.matchingServiceImpl = matchingServiceImpl;
  }
}
