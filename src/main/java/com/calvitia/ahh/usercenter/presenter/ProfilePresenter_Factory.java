/*
 * Builds ProfilePresenter instances for Dagger. get() creates the presenter through its
 * constructor with one UserServiceImpl, fills the BasePresenter fields (lifecycle provider and
 * context), and then sets userServiceImpl again from a second provider. After get(), the field
 * therefore holds the value from userServiceImplProvider2.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public ProfilePresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider2 = userServiceImplProvider2;
  }

  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Field injection runs after construction, so this value replaces the one given to the
    // constructor. If both providers return the same instance, nothing changes.
    ProfilePresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new ProfilePresenter_Factory(
        userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Plain construction with no member injection, so the base fields stay unset unless the caller
   * injects them.
   */
  public static ProfilePresenter newInstance(UserServiceImpl userServiceImpl) {
    return new ProfilePresenter(userServiceImpl);
  }
}
