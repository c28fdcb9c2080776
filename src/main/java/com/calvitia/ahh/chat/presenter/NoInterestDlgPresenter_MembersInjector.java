/*
 * Injects the same three dependencies into an already built NoInterestDlgPresenter, in the same
 * order as the factory: the lifecycle provider and context through the base injector, then
 * userService. injectUserService is static and is shared with the factory. It writes the field
 * directly without checks, so that field must be reachable from this package.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInterestDlgPresenter_MembersInjector
    implements MembersInjector<NoInterestDlgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public NoInterestDlgPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<NoInterestDlgPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new NoInterestDlgPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, userServiceProvider);
  }

  /**
   * Each call fetches values from the providers again and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(NoInterestDlgPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(
      NoInterestDlgPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
