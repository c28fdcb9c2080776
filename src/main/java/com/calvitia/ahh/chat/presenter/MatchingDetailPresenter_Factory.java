/*
 * Creates MatchingDetailPresenter instances in two steps. get() passes a MatchingServiceImpl from
 * the first provider to the constructor, then sets the lifecycle provider, the Context and the
 * matchingServiceImpl field through member injection. The constructor and the field injection both
 * write matchingServiceImpl, so the value left on the presenter comes from
 * matchingServiceImplProvider, not matchingServiceProvider. Each get() reads every provider once.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchingDetailPresenter_Factory implements Factory<MatchingDetailPresenter> {
  /**
   * Supplies only the constructor argument; get() overwrites that value with the later field
   * injection.
   */
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the value that finally remains in the presenter's matchingServiceImpl field.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public MatchingDetailPresenter_Factory(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.matchingServiceProvider = matchingServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  @Override
  public MatchingDetailPresenter get() {
    MatchingDetailPresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after construction, so it replaces the service that was passed to newInstance above.
    MatchingDetailPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
    return instance;
  }

  public static MatchingDetailPresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new MatchingDetailPresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * The presenter returned here holds the given service, but its lifecycle provider and Context
   * are not yet set.
   */
  public static MatchingDetailPresenter newInstance(MatchingServiceImpl matchingService) {
    return new MatchingDetailPresenter(matchingService);
  }
}
