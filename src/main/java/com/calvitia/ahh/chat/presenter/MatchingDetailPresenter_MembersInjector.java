/*
 * Assigns the injectable fields of an existing MatchingDetailPresenter. injectMembers reads one
 * value from each of three providers and sets the lifecycle provider and Context through
 * BasePresenter_MembersInjector. It then sets matchingServiceImpl with its own static helper. The
 * constructor argument plays no part here, so running this on a constructed presenter replaces the
 * service it was built with.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchingDetailPresenter_MembersInjector implements MembersInjector<MatchingDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MatchingService> matchingServiceImplProvider;

  public MatchingDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<MatchingDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new MatchingDetailPresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  @Override
  public void injectMembers(MatchingDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs last, after the base-presenter fields, and takes the MatchingService interface type, so
    // any binding of that interface can be assigned.
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  public static void injectMatchingServiceImpl(MatchingDetailPresenter instance,
      MatchingService matchingService) {
    // A direct write to the protected field, permitted because this class is in the presenter's
    // package.
    instance.matchingServiceImpl = matchingService;
  }
}
