/*
 * Fills the injectable fields of a ConfigIdentityPresenter that already exists. injectMembers sets
 * the base presenter's lifecycle provider and context, then the presenter's own userServiceImpl,
 * reading each from its provider at that moment. The static injectUserServiceImpl does only the
 * last step by direct field assignment, and the presenter factory reuses it after construction, so
 * both paths set the field the same way.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigIdentityPresenter_MembersInjector implements MembersInjector<ConfigIdentityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public ConfigIdentityPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<ConfigIdentityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new ConfigIdentityPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(ConfigIdentityPresenter instance) {
    // Base members first, then the subclass field, matching the order in the factory's get().
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  public static void injectUserServiceImpl(ConfigIdentityPresenter instance,
      UserServiceImpl userServiceImpl) {
    // A plain field assignment that replaces whatever the constructor stored; a null argument is
    // stored as is.
    instance.userServiceImpl = userServiceImpl;
  }
}
