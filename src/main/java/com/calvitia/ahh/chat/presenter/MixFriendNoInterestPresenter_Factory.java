/*
 * Builds MixFriendNoInterestPresenter instances for Dagger. get() calls the no-argument
 * constructor, sets the lifecycle provider and context through BasePresenter's injector, and then
 * sets trendsService. Every provider is queried anew on each get(), so each instance receives
 * whatever its providers return at that call.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MixFriendNoInterestPresenter_Factory implements Factory<MixFriendNoInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public MixFriendNoInterestPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  @Override
  public MixFriendNoInterestPresenter get() {
    // The constructor takes no dependencies, so every field comes from the injection calls below.
    MixFriendNoInterestPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(
        instance, mContextProvider.get());
    MixFriendNoInterestPresenter_MembersInjector.injectTrendsService(
        instance, trendsServiceProvider.get());
    return instance;
  }

  public static MixFriendNoInterestPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new MixFriendNoInterestPresenter_Factory(
        lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  /**
   * Only constructs the presenter. The lifecycle provider, context and trendsService stay unset
   * until injection runs.
   */
  public static MixFriendNoInterestPresenter newInstance() {
    return new MixFriendNoInterestPresenter();
  }
}
