/*
 * Creates a NoInterestDlgPresenter with its no-argument constructor, then supplies every
 * dependency by field injection. The base presenter's lifecycle provider and context come first,
 * then userService. newInstance does only the construction, so an instance from it has none of
 * these fields set; create just bundles the three providers.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestDlgPresenter_Factory implements Factory<NoInterestDlgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public NoInterestDlgPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NoInterestDlgPresenter get() {
    NoInterestDlgPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    NoInterestDlgPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static NoInterestDlgPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new NoInterestDlgPresenter_Factory(
        lifecycleProvider, mContextProvider, userServiceProvider);
  }

  public static NoInterestDlgPresenter newInstance() {
    return new NoInterestDlgPresenter();
  }
}
