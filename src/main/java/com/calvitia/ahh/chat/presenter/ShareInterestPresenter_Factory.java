/*
 * Builds a new ShareInterestPresenter on each get() call. The presenter is made with a no-argument
 * constructor, so its UserService arrives only through field injection, after the base presenter's
 * lifecycle provider and context. Each get() call asks all three providers again.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInterestPresenter_Factory implements Factory<ShareInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> serviceProvider;

  public ShareInterestPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShareInterestPresenter get() {
    // No service is passed to the constructor; the service field is set two statements later.
    ShareInterestPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ShareInterestPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static ShareInterestPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    return new ShareInterestPresenter_Factory(lifecycleProvider, mContextProvider, serviceProvider);
  }

  /**
   * Only runs the no-argument constructor: the presenter has no service, lifecycle provider or
   * context until a caller sets them.
   */
  public static ShareInterestPresenter newInstance() {
    return new ShareInterestPresenter();
  }
}
