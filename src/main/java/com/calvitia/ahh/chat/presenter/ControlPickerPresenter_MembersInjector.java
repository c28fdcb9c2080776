/*
 * Sets the injectable fields of an existing ControlPickerPresenter. injectMembers takes one value
 * from each provider and writes the base presenter's lifecycle provider and context, then
 * matchingServiceImpl. Unlike the constructor argument, its matching provider is typed as the
 * MatchingService interface, so any binding of that interface can end up in the field. The factory
 * reuses the static injectMatchingServiceImpl for the same write.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlPickerPresenter_MembersInjector implements MembersInjector<ControlPickerPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MatchingService> matchingServiceImplProvider;

  public ControlPickerPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<ControlPickerPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new ControlPickerPresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  @Override
  public void injectMembers(ControlPickerPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Replaces the service given to the constructor.
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the presenter's
   * package.
   */
  public static void injectMatchingServiceImpl(ControlPickerPresenter instance,
      MatchingService matchingServiceImpl) {
    instance.matchingServiceImpl = matchingServiceImpl;
  }
}
