/*
 * Dagger factory that builds an UpdatePresenter from four providers. get() passes an
 * UpdateServiceImpl to the constructor, sets the base presenter's lifecycle provider and context,
 * and then writes updateService from the UpdateService provider through
 * UpdatePresenter_MembersInjector. Because that write comes last, updateService holds the
 * UpdateService binding after get() returns.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  /**
   * Read only for the constructor argument.
   */
  private final Provider<UpdateServiceImpl> updateServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Source of the value that updateService holds once get() returns.
   */
  private final Provider<UpdateService> injectedUpdateServiceProvider;

  /**
   * Stores the providers without calling them.
   */
  public UpdatePresenter_Factory(Provider<UpdateServiceImpl> updateServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UpdateService> injectedUpdateServiceProvider) {
    this.updateServiceProvider = updateServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.injectedUpdateServiceProvider = injectedUpdateServiceProvider;
  }

  @Override
  public UpdatePresenter get() {
    UpdatePresenter instance = newInstance(updateServiceProvider.get());
    // The base fields belong to BasePresenter and are written through its own members injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after construction, so this value replaces anything the constructor may have put in
    // updateService.
    UpdatePresenter_MembersInjector.injectUpdateService(instance, injectedUpdateServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static UpdatePresenter_Factory create(
      Provider<UpdateServiceImpl> updateServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UpdateService> injectedUpdateServiceProvider) {
    return new UpdatePresenter_Factory(
        updateServiceProvider, lifecycleProvider, mContextProvider, injectedUpdateServiceProvider);
  }

  /**
   * Construction only: no field injection runs, so the base fields and updateService are not set
   * by this method.
   */
  public static UpdatePresenter newInstance(UpdateServiceImpl updateService) {
    return new UpdatePresenter(updateService);
  }
}
