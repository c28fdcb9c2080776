/*
 * Fills the injectable fields of a ChooseSendTargetPresenter that already exists. injectMembers
 * pulls one value from each of three providers and writes the base presenter's lifecycle provider
 * and context, then the presenter's own userService. The factory calls the static
 * injectUserService as well, so both paths set that field the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSendTargetPresenter_MembersInjector implements MembersInjector<ChooseSendTargetPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public ChooseSendTargetPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ChooseSendTargetPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new ChooseSendTargetPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ChooseSendTargetPresenter instance) {
    // Base-class fields are written first, the same order the factory uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the field directly, so userService must be accessible from this package. The argument
   * is stored as given, with no check.
   */
  public static void injectUserService(ChooseSendTargetPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
