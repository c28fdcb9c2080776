/*
 * Sets the injectable fields on an existing LoginPresenter or subclass. injectMembers writes the
 * base lifecycle provider and context, then userServiceImpl. Both the LoginPresenter and
 * LoginVerifyMobilePresenter factories also call the static injectUserServiceImpl.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // messageRepository is not injected here, so it keeps the instance the constructor made.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Takes any LoginPresenter, which is what lets the subclass factory reuse it; the field is
   * written directly with no check.
   */
  public static void injectUserServiceImpl(
      LoginPresenter instance, UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
