/*
 * Creates FriendsPresenter instances for Dagger from two different service bindings. The
 * constructor needs the concrete MixFriendsServiceImpl, while the mixFriendsService field is typed
 * as the MixFriendsService interface. get constructs with the implementation, injects the base
 * presenter's lifecycle provider and context, then assigns the field from the interface provider.
 * Because FriendsPresenter's constructor also writes that field, the interface binding's object is
 * what remains after get.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsPresenter_Factory implements Factory<FriendsPresenter> {
  /**
   * Supplies the concrete implementation that FriendsPresenter's constructor requires.
   */
  private final Provider<MixFriendsServiceImpl> mixFriendsServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the interface binding for the field. Its value replaces the one the constructor
   * assigned.
   */
  private final Provider<MixFriendsService> mixFriendsServiceProvider2;

  public FriendsPresenter_Factory(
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
  public FriendsPresenter get() {
    // Order matters: the constructor writes mixFriendsService first, then base fields are set,
    // then the field is written again.
    FriendsPresenter instance = newInstance(mixFriendsServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FriendsPresenter_MembersInjector.injectMixFriendsService(instance, mixFriendsServiceProvider2.get());
    return instance;
  }

  public static FriendsPresenter_Factory create(
      Provider<MixFriendsServiceImpl> mixFriendsServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider2) {
    return new FriendsPresenter_Factory(
        mixFriendsServiceProvider,
        lifecycleProvider,
        mContextProvider,
        mixFriendsServiceProvider2);
  }

  /**
   * Constructor call only. The presenter keeps the implementation passed here, and its base fields
   * stay unset by this method.
   */
  public static FriendsPresenter newInstance(MixFriendsServiceImpl mixFriendsService) {
    return new FriendsPresenter(mixFriendsService);
  }
}
