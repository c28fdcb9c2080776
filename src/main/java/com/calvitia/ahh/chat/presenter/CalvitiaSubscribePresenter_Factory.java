/*
 * Dagger factory that produces a field-injected CalvitiaSubscribePresenter. get() constructs it
 * with a CalvitiaServiceImpl and fills the base presenter's lifecycle provider and context. It
 * then replaces calvitiaServiceImpl with the CalvitiaService binding. Providers are only stored by
 * the constructor and create(), and they are read inside get().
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
 * Builds a CalvitiaSubscribePresenter: construct it, fill the base presenter fields, then fill
 * calvitiaServiceImpl.
 */
public final class CalvitiaSubscribePresenter_Factory implements Factory<CalvitiaSubscribePresenter> {
  /**
   * Feeds only the constructor. The field is filled from calvitiaServiceImplProvider, despite the two
   * names.
   */
  private final Provider<CalvitiaServiceImpl> calvitiaServiceProvider;

  /**
   * Source for the base presenter's lifecycle field.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Source for the base presenter's context field.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the value that calvitiaServiceImpl holds once get() returns.
   */
  private final Provider<CalvitiaService> calvitiaServiceImplProvider;

  /**
   * Nothing is resolved here; each provider is first called in get().
   */
  public CalvitiaSubscribePresenter_Factory(Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    this.calvitiaServiceProvider = calvitiaServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.calvitiaServiceImplProvider = calvitiaServiceImplProvider;
  }

  @Override
  public CalvitiaSubscribePresenter get() {
    // The constructor receives the concrete CalvitiaServiceImpl.
    CalvitiaSubscribePresenter instance = newInstance(calvitiaServiceProvider.get());
    // The base fields belong to BasePresenter and are set through its members injector.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after construction, so this value replaces the one the constructor stored in
    // calvitiaServiceImpl.
    CalvitiaSubscribePresenter_MembersInjector.injectCalvitiaServiceImpl(instance, calvitiaServiceImplProvider.get());
    // Returned with the lifecycle, context and service fields all written.
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static CalvitiaSubscribePresenter_Factory create(
      Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    return new CalvitiaSubscribePresenter_Factory(
        calvitiaServiceProvider, lifecycleProvider, mContextProvider, calvitiaServiceImplProvider);
  }

  /**
   * Runs no field injection, so calvitiaServiceImpl keeps the given CalvitiaServiceImpl, and the
   * base fields are not set by this method.
   */
  public static CalvitiaSubscribePresenter newInstance(CalvitiaServiceImpl calvitiaServiceImpl) {
    return new CalvitiaSubscribePresenter(calvitiaServiceImpl);
  }
}
