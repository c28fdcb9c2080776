/*
 * Creates BlackListPresenter instances. get calls the no-argument constructor, then sets the
 * lifecycle provider and context from BasePresenter and finally the userService field. Every
 * dependency therefore arrives through field writes, so none of them is available inside the
 * presenter's constructor.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Typed as the UserService interface, so any binding of that interface can be supplied here.
   */
  private final Provider<UserService> userServiceProvider;

  public BlackListPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BlackListPresenter get() {
    // There are no constructor dependencies, so all three providers are read only after the object
    // exists.
    BlackListPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BlackListPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static BlackListPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new BlackListPresenter_Factory(lifecycleProvider, mContextProvider, userServiceProvider);
  }

  /**
   * Builds a bare presenter whose injected fields all stay unset until the caller injects them.
   */
  public static BlackListPresenter newInstance() {
    return new BlackListPresenter();
  }
}
