/*
 * Dagger members injector that writes the lifecycle provider, context and updateService of an
 * UpdatePresenter that has already been built, reading each provider once per injectMembers call.
 * injectUpdateService is static and is also called by UpdatePresenter_Factory.get().
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePresenter_MembersInjector implements MembersInjector<UpdatePresenter> {
  /**
   * Feeds BasePresenter's lifecycle field.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Feeds BasePresenter's context field.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Provides the interface binding written into updateService.
   */
  private final Provider<UpdateService> updateServiceProvider;

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public UpdatePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UpdateService> updateServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.updateServiceProvider = updateServiceProvider;
  }

  public static MembersInjector<UpdatePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UpdateService> updateServiceProvider) {
    return new UpdatePresenter_MembersInjector(
        lifecycleProvider, mContextProvider, updateServiceProvider);
  }

  /**
   * The base presenter fields are written first, then updateService, in the same order as
   * UpdatePresenter_Factory.get().
   */
  @Override
  public void injectMembers(UpdatePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUpdateService(instance, updateServiceProvider.get());
  }

  public static void injectUpdateService(UpdatePresenter instance,
      UpdateService updateService) {
    // The direct field write requires updateService to be accessible from this package.
    instance.updateService = updateService;
  }
}
