/*
 * Builds FriendProfilePresenter for Dagger. get() constructs the presenter with one
 * UserServiceImpl, then sets BasePresenter's lifecycle provider and context. It then sets
 * userServiceImpl again from a second provider of the same type. That assignment comes after the
 * constructor, so the second provider's object is the one the presenter keeps. The constructor and
 * create() only store providers; nothing is resolved until get() runs.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendProfilePresenter_Factory implements Factory<FriendProfilePresenter> {
  /**
   * Resolved once per get() for the constructor argument.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Resolved after the base fields; its object overwrites the one passed to the constructor.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public FriendProfilePresenter_Factory(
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
  public FriendProfilePresenter get() {
    // Each of the four providers is called once for every presenter built.
    FriendProfilePresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FriendProfilePresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static FriendProfilePresenter_Factory create(
      Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new FriendProfilePresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Runs only the constructor, with none of the member injections that get() performs.
   */
  public static FriendProfilePresenter newInstance(UserServiceImpl userServiceImpl) {
    return new FriendProfilePresenter(userServiceImpl);
  }
}
