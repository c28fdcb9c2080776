/*
 * Builds a MixFriendsPresenter in two stages. get() first calls the constructor with the
 * implementation from the first provider, then fills the base presenter's lifecycle provider and
 * context, and finally overwrites mixFriendsService with the value from the second provider.
 * Because field injection runs after construction, the presenter ends up holding the
 * MixFriendsService binding, not the instance passed to the constructor. create wraps the four
 * providers, and newInstance performs only the constructor step.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixFriendsPresenter_Factory implements Factory<MixFriendsPresenter> {
  private final Provider<MixFriendsServiceImpl> mixFriendsServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Separate from mixFriendsServiceProvider: this one feeds the field write that replaces the
   * constructor's value.
   */
  private final Provider<MixFriendsService> mixFriendsServiceProvider2;

  public MixFriendsPresenter_Factory(
      Provider<MixFriendsServiceImpl> mixFriendsServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider2) {
    this.mixFriendsServiceProvider = mixFriendsServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.mixFriendsServiceProvider2 = mixFriendsServiceProvider2;
  }

  @Override
  public MixFriendsPresenter get() {
    // Each call to get() asks every provider for a value again, so whether presenters share
    // dependencies depends on how those providers are scoped.
    MixFriendsPresenter instance = newInstance(mixFriendsServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    MixFriendsPresenter_MembersInjector.injectMixFriendsService(
        instance, mixFriendsServiceProvider2.get());
    return instance;
  }

  public static MixFriendsPresenter_Factory create(
      Provider<MixFriendsServiceImpl> mixFriendsServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider2) {
    return new MixFriendsPresenter_Factory(
        mixFriendsServiceProvider, lifecycleProvider, mContextProvider, mixFriendsServiceProvider2);
  }

  public static MixFriendsPresenter newInstance(MixFriendsServiceImpl mixFriendsService) {
    return new MixFriendsPresenter(mixFriendsService);
  }
}
