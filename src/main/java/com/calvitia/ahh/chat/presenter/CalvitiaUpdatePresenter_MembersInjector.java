/*
 * Fills the injectable fields of a CalvitiaUpdatePresenter that already exists, from three
 * providers. It sets the base presenter's lifecycle provider and context first, then the
 * CalvitiaService field. Each injectMembers call calls every provider's get once, in that order.
 * The presenter's factory calls the static injectCalvitiaServiceImpl right after construction, so
 * both paths end with the same field assignment.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalvitiaUpdatePresenter_MembersInjector implements MembersInjector<CalvitiaUpdatePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<CalvitiaService> calvitiaServiceImplProvider;

  public CalvitiaUpdatePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.calvitiaServiceImplProvider = calvitiaServiceImplProvider;
  }

  public static MembersInjector<CalvitiaUpdatePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<CalvitiaService> calvitiaServiceImplProvider) {
    return new CalvitiaUpdatePresenter_MembersInjector(lifecycleProvider, mContextProvider, calvitiaServiceImplProvider);
  }

  @Override
  public void injectMembers(CalvitiaUpdatePresenter instance) {
    // The base-class fields are set before the subclass field, the same order the factory uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs last, so it overwrites any calvitiaServiceImpl set earlier, including the value from the
    // constructor.
    injectCalvitiaServiceImpl(instance, calvitiaServiceImplProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the presenter. It does no null check, so a null from the provider is stored as is.
   */
  public static void injectCalvitiaServiceImpl(CalvitiaUpdatePresenter instance,
      CalvitiaService calvitiaServiceImpl) {
    instance.calvitiaServiceImpl = calvitiaServiceImpl;
  }
}
