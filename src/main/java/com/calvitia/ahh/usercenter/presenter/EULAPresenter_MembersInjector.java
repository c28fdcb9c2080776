/*
 * Sets the injectable fields of an existing EULAPresenter. injectMembers takes the lifecycle
 * provider and context for the base presenter and then the UserServiceImpl for the presenter
 * itself, reading each provider on every call. The static injectUserServiceImpl does the service
 * step alone, and EULAPresenter_Factory calls it right after construction.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAPresenter_MembersInjector implements MembersInjector<EULAPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public EULAPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<EULAPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new EULAPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(EULAPresenter instance) {
    // The order is base members first, then the subclass field, as in the factory.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  public static void injectUserServiceImpl(EULAPresenter instance,
      UserServiceImpl userServiceImpl) {
    // Assigns directly, replacing the constructor's value; null is stored as is.
    instance.userServiceImpl = userServiceImpl;
  }
}
