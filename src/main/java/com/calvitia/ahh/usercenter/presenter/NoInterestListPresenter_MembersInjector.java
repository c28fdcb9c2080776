/*
 * Fills the lifecycle provider, context and user service fields of an existing
 * NoInterestListPresenter. injectMembers fills the two base-presenter fields through
 * BasePresenter_MembersInjector and then calls its own static injectUserService.
 * NoInterestListPresenter_Factory also calls that setter, so both paths set the field the same
 * way.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInterestListPresenter_MembersInjector
    implements MembersInjector<NoInterestListPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> userServiceProvider;

  public NoInterestListPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Each call asks every provider for a value, so the provider's scope decides whether injected
   * presenters share one service.
   */
  @Override
  public void injectMembers(NoInterestListPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static MembersInjector<NoInterestListPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> userServiceProvider) {
    return new NoInterestListPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, userServiceProvider);
  }

  /**
   * Writes the field directly instead of calling a setter method, so userService can't be private
   * on NoInterestListPresenter. The compiler requires this, because this class sits in the same
   * package.
   */
  public static void injectUserService(
      NoInterestListPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
