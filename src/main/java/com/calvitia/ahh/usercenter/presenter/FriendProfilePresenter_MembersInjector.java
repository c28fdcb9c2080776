/*
 * Fills the injectable fields of an existing FriendProfilePresenter for Dagger. injectMembers
 * first sets BasePresenter's lifecycle provider and context through BasePresenter_MembersInjector,
 * then sets userServiceImpl. FriendProfilePresenter_Factory also calls the static
 * injectUserServiceImpl after construction. That method writes the protected field directly, which
 * works because both classes share a package.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendProfilePresenter_MembersInjector implements MembersInjector<FriendProfilePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the object stored in userServiceImpl.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider;

  public FriendProfilePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<FriendProfilePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new FriendProfilePresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(FriendProfilePresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter twice assigns all
    // three fields again.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  public static void injectUserServiceImpl(FriendProfilePresenter instance,
      UserServiceImpl userServiceImpl) {
    // A plain field assignment, so whatever the provider returns is stored as it is.
    instance.userServiceImpl = userServiceImpl;
  }
}
