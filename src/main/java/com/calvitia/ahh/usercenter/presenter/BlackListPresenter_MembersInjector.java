/*
 * Injects the fields of an existing BlackListPresenter in a fixed order: the lifecycle provider
 * and context on the BasePresenter side, then userService. Each injectMembers call asks every
 * Provider for a value again.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListPresenter_MembersInjector implements MembersInjector<BlackListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public BlackListPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<BlackListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new BlackListPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Shared with BlackListPresenter_Factory, which calls it as the last step of get. The direct
   * field write means userService cannot be private.
   */
  public static void injectUserService(BlackListPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
