/*
 * Dagger members injector that writes the injected fields of a CalvitiaSearchUserPresenter that
 * has already been built. injectMembers reads each provider once per call. The static
 * injectCalvitiaServiceImpl is also called by CalvitiaSearchUserPresenter_Factory.get(), so both
 * paths write the field the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills injected fields of an existing CalvitiaSearchUserPresenter. It never constructs one.
 */
public final class CalvitiaSearchUserPresenter_MembersInjector implements MembersInjector<CalvitiaSearchUserPresenter> {
  /**
   * Feeds BasePresenter's lifecycle field.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Feeds BasePresenter's context field.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Provides the interface binding; the field is declared as CalvitiaService, so it accepts this
   * as well as the concrete class.
   */
  private final Provider<CalvitiaService> calvitiaServiceImplProvider;

  /**
   * Only stores the providers; no value is read until injectMembers runs.
   */
  public CalvitiaSearchUserPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.calvitiaServiceImplProvider = calvitiaServiceImplProvider;
  }

  /**
   * Returned as a MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<CalvitiaSearchUserPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    return new CalvitiaSearchUserPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, calvitiaServiceImplProvider);
  }

  /**
   * Base presenter fields first, then calvitiaServiceImpl, the same order the factory uses.
   */
  @Override
  public void injectMembers(CalvitiaSearchUserPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Overwrites whatever value the constructor stored in calvitiaServiceImpl.
    injectCalvitiaServiceImpl(instance, calvitiaServiceImplProvider.get());
  }

  public static void injectCalvitiaServiceImpl(CalvitiaSearchUserPresenter instance,
      CalvitiaService calvitiaServiceImpl) {
    // The direct write to a protected field compiles because this class is in the presenter's
    // package.
    instance.calvitiaServiceImpl = calvitiaServiceImpl;
  }
}
