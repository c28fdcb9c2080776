/*
 * Fills the injectable fields of an existing MixFriendsPresenter without calling any constructor.
 * injectMembers sets the base presenter's lifecycle provider and context through the base
 * injector, then sets the service field. The static injectMixFriendsService writes the
 * package-private field directly and is also used by the factory, so both paths leave the field
 * holding the MixFriendsService binding.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixFriendsPresenter_MembersInjector
    implements MembersInjector<MixFriendsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MixFriendsService> mixFriendsServiceProvider;

  public MixFriendsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.mixFriendsServiceProvider = mixFriendsServiceProvider;
  }

  public static MembersInjector<MixFriendsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider) {
    return new MixFriendsPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, mixFriendsServiceProvider);
  }

  @Override
  public void injectMembers(MixFriendsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMixFriendsService(instance, mixFriendsServiceProvider.get());
  }

  /**
   * Plain field write with no null check: whatever the provider returned, including null, is
   * stored.
   */
  public static void injectMixFriendsService(
      MixFriendsPresenter instance, MixFriendsService mixFriendsService) {
    instance.mixFriendsService = mixFriendsService;
  }
}
