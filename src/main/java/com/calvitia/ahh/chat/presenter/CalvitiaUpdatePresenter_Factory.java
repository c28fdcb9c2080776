package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then sets the base presenter's lifecycle provider
 * and context, then sets calvitiaServiceImpl.
 */
public final class CalvitiaUpdatePresenter_Factory implements Factory<CalvitiaUpdatePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the CalvitiaService type. The constructor's CalvitiaServiceImpl comes from
   * calvitiaServiceProvider instead.
   */
  private final Provider<CalvitiaService> calvitiaServiceImplProvider;

  private final Provider<CalvitiaServiceImpl> calvitiaServiceProvider;

  public CalvitiaUpdatePresenter_Factory(
      Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    this.calvitiaServiceProvider = calvitiaServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.calvitiaServiceImplProvider = calvitiaServiceImplProvider;
  }

  @Override
  public CalvitiaUpdatePresenter get() {
    CalvitiaUpdatePresenter instance = newInstance(calvitiaServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This runs after the constructor, so the CalvitiaService from this provider replaces the
    // instance passed to newInstance. The field keeps this later value.
    CalvitiaUpdatePresenter_MembersInjector.injectCalvitiaServiceImpl(instance, calvitiaServiceImplProvider.get());
    return instance;
  }

  public static CalvitiaUpdatePresenter_Factory create(
      Provider<CalvitiaServiceImpl> calvitiaServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    return new CalvitiaUpdatePresenter_Factory(calvitiaServiceProvider, lifecycleProvider, mContextProvider, calvitiaServiceImplProvider);
  }

  public static CalvitiaUpdatePresenter newInstance(CalvitiaServiceImpl calvitiaServiceImpl) {
    return new CalvitiaUpdatePresenter(calvitiaServiceImpl);
  }
}
