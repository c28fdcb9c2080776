/*
 * Builds ConfigIdentityPresenter instances: get() constructs the presenter with a UserServiceImpl
 * from one provider, fills the base presenter's lifecycle provider and context, and then assigns
 * the presenter's userServiceImpl field from a second provider. The four providers are kept for
 * the factory's whole life. Each get() call asks every provider once and returns a new presenter.
 * create() builds the factory, and newInstance() builds a presenter through its constructor alone.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigIdentityPresenter_Factory implements Factory<ConfigIdentityPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> memberUserServiceImplProvider;

  public ConfigIdentityPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.memberUserServiceImplProvider = memberUserServiceImplProvider;
  }

  @Override
  public ConfigIdentityPresenter get() {
    // The constructor receives a service first, but the field injection after it runs later, so
    // the userServiceImpl field ends up holding what memberUserServiceImplProvider returned.
    ConfigIdentityPresenter instance = newInstance(userServiceImplProvider.get());
    // Base-class members are set before the subclass field, the same order the members injector
    // uses.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ConfigIdentityPresenter_MembersInjector.injectUserServiceImpl(instance, memberUserServiceImplProvider.get());
    return instance;
  }

  public static ConfigIdentityPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    return new ConfigIdentityPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, memberUserServiceImplProvider);
  }

  /**
   * Does no member injection, so lifecycle provider and context stay unset until something like
   * the members injector fills them.
   */
  public static ConfigIdentityPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new ConfigIdentityPresenter(userServiceImpl);
  }
}
