/*
 * Builds LoginVerifyMobilePresenter the same way its parent's factory builds LoginPresenter. It
 * constructs the presenter with one UserServiceImpl and sets the base lifecycle provider and
 * context. It then writes userServiceImpl again through LoginPresenter_MembersInjector, because
 * that field is declared on LoginPresenter. The subclass declares no injected fields of its own,
 * so nothing further is set.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerifyMobilePresenter_Factory implements Factory<LoginVerifyMobilePresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Second service source, used for the write after construction; its value replaces the one the
   * constructor stored.
   */
  private final Provider<UserServiceImpl> userServiceImplMembersProvider;

  public LoginVerifyMobilePresenter_Factory(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplMembersProvider) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplMembersProvider = userServiceImplMembersProvider;
  }

  @Override
  public LoginVerifyMobilePresenter get() {
    // The subclass constructor hands the service to LoginPresenter's constructor, which also
    // creates the MessageRepository.
    LoginVerifyMobilePresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The parent's injector is used because userServiceImpl is a LoginPresenter field.
    LoginPresenter_MembersInjector.injectUserServiceImpl(
        instance, userServiceImplMembersProvider.get());
    return instance;
  }

  /**
   * Only stores the four Providers; no presenter exists until get().
   */
  public static LoginVerifyMobilePresenter_Factory create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplMembersProvider) {
    return new LoginVerifyMobilePresenter_Factory(
        userServiceImplProvider,
        lifecycleProvider,
        mContextProvider,
        userServiceImplMembersProvider);
  }

  /**
   * Constructor-only instance: the service and repository are set, but the base lifecycle provider
   * and context are not.
   */
  public static LoginVerifyMobilePresenter newInstance(UserServiceImpl userServiceImpl) {
    return new LoginVerifyMobilePresenter(userServiceImpl);
  }
}
