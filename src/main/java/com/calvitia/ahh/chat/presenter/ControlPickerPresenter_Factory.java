/*
 * Builds a ControlPickerPresenter. get constructs it with a MatchingServiceImpl from one provider
 * and sets the base presenter's lifecycle provider and context. It then sets matchingServiceImpl
 * again from a second provider typed as the MatchingService interface. That last step runs after
 * the constructor, so the presenter keeps the interface-typed value, and the two providers can
 * supply different objects.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlPickerPresenter_Factory implements Factory<ControlPickerPresenter> {
  /**
   * Typed as the concrete class because the constructor requires that type.
   */
  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Typed as the interface, matching the field; its value is the one left in the presenter.
   */
  private final Provider<MatchingService> matchingServiceImplProvider;

  public ControlPickerPresenter_Factory(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.matchingServiceProvider = matchingServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  @Override
  public ControlPickerPresenter get() {
    ControlPickerPresenter instance = newInstance(matchingServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Must follow newInstance, and it overwrites the service the constructor stored.
    ControlPickerPresenter_MembersInjector.injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
    return instance;
  }

  public static ControlPickerPresenter_Factory create(
      Provider<MatchingServiceImpl> matchingServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new ControlPickerPresenter_Factory(matchingServiceProvider, lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  /**
   * Returns a presenter with only its service set; the base-class fields stay unset.
   */
  public static ControlPickerPresenter newInstance(MatchingServiceImpl matchingServiceImpl) {
    return new ControlPickerPresenter(matchingServiceImpl);
  }
}
