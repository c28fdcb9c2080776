/*
 * Performs field injection on an existing HistroyRecordPresenter. BasePresenter's lifecycle
 * provider and context are set through its own injector, and then matchingServiceImpl is written
 * from a MatchingService provider. The static setter is shared with the factory, so both paths
 * assign the field in the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistroyRecordPresenter_MembersInjector implements MembersInjector<HistroyRecordPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the interface-typed service, which replaces whatever implementation the constructor
   * stored.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public HistroyRecordPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<HistroyRecordPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new HistroyRecordPresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Gets one value from each provider per call and sets the base-class fields before the subclass
   * field.
   */
  @Override
  public void injectMembers(HistroyRecordPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class shares the presenter's
   * package.
   */
  public static void injectMatchingServiceImpl(HistroyRecordPresenter instance,
      MatchingService matchingServiceImpl) {
    instance.matchingServiceImpl = matchingServiceImpl;
  }
}
