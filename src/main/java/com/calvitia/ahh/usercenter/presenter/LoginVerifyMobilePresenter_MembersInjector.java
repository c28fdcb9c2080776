/*
 * Sets the injectable fields of a LoginVerifyMobilePresenter that already exists, for Dagger. Each
 * call to injectMembers asks the three providers for values and hands them to static setters. The
 * base presenter's injector sets the lifecycle provider and the context, and LoginPresenter's
 * injector sets the user service.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerifyMobilePresenter_MembersInjector implements MembersInjector<LoginVerifyMobilePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginVerifyMobilePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  /**
   * Base-presenter fields go in first and the user service goes in last, and nothing here makes
   * any call on the instance.
   */
  @Override
  public void injectMembers(LoginVerifyMobilePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This reuses the static setter from LoginPresenter_MembersInjector, so the user service field
    // comes from that injector and not from a setter of this class.
    LoginPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Does the same as the constructor.
   */
  public static MembersInjector<LoginVerifyMobilePresenter> create(Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginVerifyMobilePresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }
}
