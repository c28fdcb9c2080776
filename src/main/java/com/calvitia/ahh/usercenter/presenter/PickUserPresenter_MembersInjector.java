/*
 * Sets the fields of an existing PickUserPresenter: the lifecycle provider and context declared on
 * the base presenter, and its own userServiceImpl. injectMembers gets one value from each provider
 * and passes it to a static setter. injectUserServiceImpl is also called by
 * PickUserPresenter_Factory, and there it overwrites the service set in the constructor.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUserPresenter_MembersInjector implements MembersInjector<PickUserPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public PickUserPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  /**
   * Base-presenter fields go first and the user service goes last. The instance's methods are
   * never called while this runs.
   */
  @Override
  public void injectMembers(PickUserPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  public static MembersInjector<PickUserPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new PickUserPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  /**
   * Assigns the field directly, so userServiceImpl must be visible within the package. A call here
   * replaces any value set earlier, including the one from the constructor.
   */
  public static void injectUserServiceImpl(
      PickUserPresenter instance, UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
