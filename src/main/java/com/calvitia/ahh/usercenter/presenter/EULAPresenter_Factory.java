/*
 * Produces EULAPresenter instances. get() calls the constructor with a UserServiceImpl, injects
 * the base presenter's lifecycle provider and context, and then sets the presenter's
 * userServiceImpl field from a separate provider. All four providers are stored at construction
 * and queried once per get() call, so each call returns a new presenter. The static create() wraps
 * the constructor, and newInstance() builds an uninjected presenter.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EULAPresenter_Factory implements Factory<EULAPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> memberUserServiceImplProvider;

  public EULAPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.memberUserServiceImplProvider = memberUserServiceImplProvider;
  }

  @Override
  public EULAPresenter get() {
    // Because field injection runs after construction, the service from
    // memberUserServiceImplProvider replaces the one passed to the constructor.
    EULAPresenter instance = newInstance(userServiceImplProvider.get());
    // Base-class members are set before the subclass field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    EULAPresenter_MembersInjector.injectUserServiceImpl(instance, memberUserServiceImplProvider.get());
    return instance;
  }

  public static EULAPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    return new EULAPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, memberUserServiceImplProvider);
  }

  public static EULAPresenter newInstance(UserServiceImpl userServiceImpl) {
    // Constructor only; no member injection happens here.
    return new EULAPresenter(userServiceImpl);
  }
}
