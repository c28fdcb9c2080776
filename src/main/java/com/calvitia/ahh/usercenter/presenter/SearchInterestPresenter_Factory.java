/*
 * Builds SearchInterestPresenter instances for Dagger. get() constructs the presenter with one
 * UserServiceImpl, injects the BasePresenter lifecycle provider and context, and then injects
 * userServiceImpl from a second provider. Each call to get() produces a new presenter and asks
 * every provider once.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInterestPresenter_Factory implements Factory<SearchInterestPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public SearchInterestPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider2 = userServiceImplProvider2;
  }

  @Override
  public SearchInterestPresenter get() {
    SearchInterestPresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This runs after construction, so the field ends up holding the second provider's instance
    // instead of the one given to the constructor.
    SearchInterestPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static SearchInterestPresenter_Factory create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new SearchInterestPresenter_Factory(
        userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Plain construction only; the base fields stay unset unless they are injected separately.
   */
  public static SearchInterestPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new SearchInterestPresenter(userServiceImpl);
  }
}
