/*
 * Fills the injectable fields of an existing MixFriendNoInterestPresenter. injectMembers sets the
 * lifecycle provider and context through BasePresenter's injector, then the trendsService. The
 * static injectTrendsService is also called by MixFriendNoInterestPresenter_Factory after
 * construction.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MixFriendNoInterestPresenter_MembersInjector implements MembersInjector<MixFriendNoInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public MixFriendNoInterestPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  public static MembersInjector<MixFriendNoInterestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new MixFriendNoInterestPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  @Override
  public void injectMembers(MixFriendNoInterestPresenter instance) {
    // The base presenter fields are set before trendsService, matching the order the factory uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsService(instance, trendsServiceProvider.get());
  }

  public static void injectTrendsService(
      MixFriendNoInterestPresenter instance, TrendsService trendsService) {
    // A direct field write, so trendsService must be non-private and visible from this package.
    instance.trendsService = trendsService;
  }
}
