/*
 * Injects the fields of an existing FriendsPresenter. It queries its lifecycle, context and
 * MixFriendsService providers once per call. Base presenter fields are set first, then the
 * presenter's own service field. The static injectMixFriendsService is shared with
 * FriendsPresenter_Factory, so construction and member injection write the field through the same
 * method.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsPresenter_MembersInjector implements MembersInjector<FriendsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MixFriendsService> mixFriendsServiceProvider;

  public FriendsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.mixFriendsServiceProvider = mixFriendsServiceProvider;
  }

  public static MembersInjector<FriendsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MixFriendsService> mixFriendsServiceProvider) {
    return new FriendsPresenter_MembersInjector(
        lifecycleProvider,
        mContextProvider,
        mixFriendsServiceProvider);
  }

  /**
   * Replaces any service set earlier, including one passed to the constructor, with the interface
   * binding's value.
   */
  @Override
  public void injectMembers(FriendsPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMixFriendsService(instance, mixFriendsServiceProvider.get());
  }

  /**
   * FriendsPresenter's field has package access, so this class, in the same package, can assign it
   * directly. A null argument is stored unchanged.
   */
  public static void injectMixFriendsService(
      FriendsPresenter instance, MixFriendsService mixFriendsService) {
    instance.mixFriendsService = mixFriendsService;
  }
}
