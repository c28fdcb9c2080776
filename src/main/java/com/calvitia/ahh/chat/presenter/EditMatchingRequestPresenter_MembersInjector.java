/*
 * Sets the injectable fields of an existing EditMatchingRequestPresenter. injectMembers reads one
 * value from each of three providers and writes the base presenter's lifecycle provider and
 * context, then matchingServiceImpl. The service provider is typed as the MatchingService
 * interface, so any binding of it may replace the MatchingServiceImpl given to the constructor.
 * The factory reuses the static injectMatchingServiceImpl for the same write.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMatchingRequestPresenter_MembersInjector implements MembersInjector<EditMatchingRequestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<MatchingService> matchingServiceImplProvider;

  public EditMatchingRequestPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.matchingServiceImplProvider = matchingServiceImplProvider;
  }

  public static MembersInjector<EditMatchingRequestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<MatchingService> matchingServiceImplProvider) {
    return new EditMatchingRequestPresenter_MembersInjector(lifecycleProvider, mContextProvider, matchingServiceImplProvider);
  }

  @Override
  public void injectMembers(EditMatchingRequestPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs last and replaces the service the constructor stored.
    injectMatchingServiceImpl(instance, matchingServiceImplProvider.get());
  }

  /**
   * Direct write to the protected field, allowed because this class is in the presenter's package.
   */
  public static void injectMatchingServiceImpl(EditMatchingRequestPresenter instance,
      MatchingService matchingServiceImpl) {
    instance.matchingServiceImpl = matchingServiceImpl;
  }
}
