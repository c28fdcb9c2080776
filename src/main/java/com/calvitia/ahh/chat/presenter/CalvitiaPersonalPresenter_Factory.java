/*
 * Dagger factory that yields a fully injected CalvitiaPersonalPresenter from four providers. get()
 * first builds the presenter with a CalvitiaServiceImpl. It then fills the base presenter's
 * lifecycle provider and context, and finally overwrites calvitiaService with the CalvitiaService
 * binding. Providers are only read inside get(), and newInstance uses new, so each get() call
 * returns a separate presenter.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CalvitiaPersonalPresenter: construct it, fill the base presenter fields, then fill
 * calvitiaService. Each step reads a fresh value from its provider.
 */
public final class CalvitiaPersonalPresenter_Factory implements Factory<CalvitiaPersonalPresenter> {
  /**
   * Used only for the constructor argument; its value stays in calvitiaService only until the
   * field injection step.
   */
  private final Provider<CalvitiaServiceImpl> calvitiaServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Source of the value that calvitiaService holds once get() returns.
   */
  private final Provider<CalvitiaService> injectedCalvitiaServiceProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves nothing.
   */
  public CalvitiaPersonalPresenter_Factory(Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> injectedCalvitiaServiceProvider) {
    this.calvitiaServiceProvider = calvitiaServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.injectedCalvitiaServiceProvider = injectedCalvitiaServiceProvider;
  }

  @Override
  public CalvitiaPersonalPresenter get() {
    // The constructor takes the concrete CalvitiaServiceImpl from calvitiaServiceProvider.
    CalvitiaPersonalPresenter instance = newInstance(calvitiaServiceProvider.get());
    // lifecycleProvider and mContext are BasePresenter fields, so they are set through
    // BasePresenter's own members injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after construction, so the value from injectedCalvitiaServiceProvider replaces the one the
    // constructor stored in calvitiaService.
    CalvitiaPersonalPresenter_MembersInjector.injectCalvitiaService(instance, injectedCalvitiaServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CalvitiaPersonalPresenter_Factory create(
      Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> injectedCalvitiaServiceProvider) {
    return new CalvitiaPersonalPresenter_Factory(
        calvitiaServiceProvider, lifecycleProvider, mContextProvider, injectedCalvitiaServiceProvider);
  }

  /**
   * Construction alone: no field injection runs, so calvitiaService keeps the given
   * CalvitiaServiceImpl, and the base fields are not set by this method.
   */
  public static CalvitiaPersonalPresenter newInstance(CalvitiaServiceImpl calvitiaService) {
    return new CalvitiaPersonalPresenter(calvitiaService);
  }
}
