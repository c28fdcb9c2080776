/*
 * Builds NoInterestListPresenter objects for Dagger. Each get() makes a new presenter with its
 * no-argument constructor and then fills its fields. The lifecycle provider and context are set
 * through the base presenter's injector, and the user service through
 * NoInterestListPresenter_MembersInjector.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestListPresenter_Factory implements Factory<NoInterestListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public NoInterestListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Construction and then field injection: the presenter takes nothing in its constructor, so
   * every dependency arrives only through the three setters that follow.
   */
  @Override
  public NoInterestListPresenter get() {
    NoInterestListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Uses the same static setter that the members injector uses, so the factory and the injector
    // write the field the same way.
    NoInterestListPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static NoInterestListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new NoInterestListPresenter_Factory(
        lifecycleProvider, mContextProvider, userServiceProvider);
  }

  /**
   * Builds a bare presenter with no injection, so its injected fields keep their Java defaults
   * (null) until something sets them.
   */
  public static NoInterestListPresenter newInstance() {
    return new NoInterestListPresenter();
  }
}
