/*
 * Builds an EditMatchingRequestPresenter. get constructs it with a MatchingServiceImpl from one
 * provider, sets the base presenter's lifecycle provider and context, and then sets
 * matchingServiceImpl again from a provider typed as MatchingService. The injection runs after the
 * constructor, so the presenter keeps the second value, which can be a different object from the
 * constructor's. Each call to get asks every provider once.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMatchingRequestPresenter_Factory implements Factory<EditMatchingRequestPresenter> {
  /**
   * Concrete type because the constructor parameter is MatchingServiceImpl.
   */
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Interface type matching the field; this value replaces the constructor's service.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public EditMatchingRequestPresenter_Factory(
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
  public EditMatchingRequestPresenter get() {
    EditMatchingRequestPresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Must come after newInstance; it overwrites the reference the constructor stored.
    EditMatchingRequestPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
    return instance;
  }

  public static EditMatchingRequestPresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new EditMatchingRequestPresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * The lifecycle provider and context stay unset on the returned presenter until they are
   * injected.
   */
  public static EditMatchingRequestPresenter newInstance(MatchingServiceImpl matchingServiceImpl) {
    return new EditMatchingRequestPresenter(matchingServiceImpl);
  }
}
