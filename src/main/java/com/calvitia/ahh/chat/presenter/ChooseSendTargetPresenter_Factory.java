/*
 * Builds a ChooseSendTargetPresenter. The no-argument constructor creates it, then three providers
 * held since construction fill the two base-presenter fields and then userService. Each call to
 * get asks every provider again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSendTargetPresenter_Factory implements Factory<ChooseSendTargetPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public ChooseSendTargetPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ChooseSendTargetPresenter get() {
    ChooseSendTargetPresenter instance = newInstance();
    // Field injection runs only after construction, so the presenter's constructor cannot use the
    // lifecycle provider, context or user service. The base-class fields go in before the subclass
    // field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ChooseSendTargetPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is resolved until get is called.
   */
  public static ChooseSendTargetPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new ChooseSendTargetPresenter_Factory(lifecycleProvider, mContextProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with no fields set, so a caller other than get must inject its members
   * before use.
   */
  public static ChooseSendTargetPresenter newInstance() {
    return new ChooseSendTargetPresenter();
  }
}
