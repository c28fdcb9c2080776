/*
 * Builds a new SearchPurposePresenter on each get() call. The presenter is constructed from a
 * MatchingServiceImpl, given the base presenter's lifecycle provider and context, and then has
 * matchingServiceImpl set again from a provider typed to the MatchingService interface. The
 * constructor assigns that field first, so the value from matchingServiceProvider2 is the one the
 * presenter keeps. Every get() call asks each provider again.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPurposePresenter_Factory implements Factory<SearchPurposePresenter> {
  /**
   * Typed to the concrete class because the SearchPurposePresenter constructor takes a
   * MatchingServiceImpl.
   */
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MatchingService> matchingServiceProvider2;

  public SearchPurposePresenter_Factory(Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceProvider2) {
    this.matchingServiceProvider = matchingServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceProvider2 = matchingServiceProvider2;
  }

  @Override
  public SearchPurposePresenter get() {
    // The constructor sets matchingServiceImpl here; the injection two statements later replaces
    // it with the value from matchingServiceProvider2.
    SearchPurposePresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SearchPurposePresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceProvider2.get());
    return instance;
  }

  public static SearchPurposePresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceProvider2) {
    return new SearchPurposePresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceProvider2);
  }

  /**
   * Only runs the constructor: the presenter gets its service but no lifecycle provider or
   * context.
   */
  public static SearchPurposePresenter newInstance(MatchingServiceImpl matchingServiceImpl) {
    return new SearchPurposePresenter(matchingServiceImpl);
  }
}
