/*
 * Dagger factory for UserPickerPresenter: get() builds the presenter through its constructor,
 * injects the base presenter's lifecycle provider and context, then assigns userServiceImpl again
 * from a second provider. Each get() reads every provider once and returns a new presenter.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UserPickerPresenter_Factory implements Factory<UserPickerPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Used only for the field injection step, whose value replaces the constructor argument taken
   * from userServiceImplProvider.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public UserPickerPresenter_Factory(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider2 = userServiceImplProvider2;
  }

  @Override
  public UserPickerPresenter get() {
    UserPickerPresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This runs after construction, so if the two providers differ the presenter keeps this one's
    // value.
    UserPickerPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static UserPickerPresenter_Factory create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new UserPickerPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Calls only the constructor; the lifecycle provider, the context and the second userServiceImpl
   * assignment are not injected here.
   */
  public static UserPickerPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new UserPickerPresenter(userServiceImpl);
  }
}
