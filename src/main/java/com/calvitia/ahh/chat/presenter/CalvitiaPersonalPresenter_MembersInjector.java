package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills injected fields of an existing CalvitiaPersonalPresenter. It never constructs one.
 */
public final class CalvitiaPersonalPresenter_MembersInjector implements MembersInjector<CalvitiaPersonalPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<CalvitiaService> calvitiaServiceProvider;

  public CalvitiaPersonalPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<CalvitiaService> calvitiaServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.calvitiaServiceProvider = calvitiaServiceProvider;
  }

  public static MembersInjector<CalvitiaPersonalPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceProvider) {
    return new CalvitiaPersonalPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, calvitiaServiceProvider);
  }

  /**
   * Base presenter fields first, then calvitiaService, the same order the factory uses.
   */
  @Override
  public void injectMembers(CalvitiaPersonalPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectCalvitiaService(instance, calvitiaServiceProvider.get());
  }

  /**
   * Assigns the protected field directly, so calvitiaService must stay visible from this package. It
   * is static so the factory can reuse it.
   */
  public static void injectCalvitiaService(CalvitiaPersonalPresenter instance,
      CalvitiaService calvitiaService) {
    instance.calvitiaService = calvitiaService;
  }
}
