/*
 * Fills the injectable fields of an already constructed BasicInfoPresenter: first the
 * BasePresenter lifecycle provider and context, then its own userServiceImpl. Each value is
 * fetched from its Provider on every injectMembers call.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoPresenter_MembersInjector implements MembersInjector<BasicInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public BasicInfoPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<BasicInfoPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new BasicInfoPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(BasicInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Static so the factory can reuse it for its last step. It writes the field directly, so
   * userServiceImpl must stay visible within this package, and passing a null service simply
   * stores null.
   */
  public static void injectUserServiceImpl(BasicInfoPresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
