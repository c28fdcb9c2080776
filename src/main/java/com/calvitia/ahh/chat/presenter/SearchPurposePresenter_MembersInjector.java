/*
 * Fills the injectable fields of an existing SearchPurposePresenter. It takes one value from each
 * provider and writes the lifecycle provider and context through BasePresenter_MembersInjector,
 * then the matchingServiceImpl field. SearchPurposePresenter_Factory.get also calls the static
 * injectMatchingServiceImpl, so both paths assign the field the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPurposePresenter_MembersInjector implements MembersInjector<SearchPurposePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Typed to the MatchingService interface, matching the field's declared type rather than the
   * constructor's MatchingServiceImpl parameter.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public SearchPurposePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<SearchPurposePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new SearchPurposePresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Overwrites whatever service the constructor stored, because matchingServiceImpl is written
   * last.
   */
  @Override
  public void injectMembers(SearchPurposePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  /**
   * Direct package-visible field write; the given value, null included, is stored without checks.
   */
  public static void injectMatchingServiceImpl(SearchPurposePresenter instance,
      MatchingService matchingServiceImpl) {
    instance.matchingServiceImpl = matchingServiceImpl;
  }
}
