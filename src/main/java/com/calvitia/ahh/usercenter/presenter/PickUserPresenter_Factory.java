/*
 * Builds PickUserPresenter objects for Dagger. get() passes a user service to the constructor,
 * then fills the base lifecycle and context fields, and then field-injects the user service again.
 * The presenter declares its userServiceImpl both as a constructor parameter and as an @Inject
 * field, so two providers of the same type are kept.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUserPresenter_Factory implements Factory<PickUserPresenter> {
  /**
   * Supplies the constructor argument.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the field-injection value. Its result replaces the constructor value.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public PickUserPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider2 = userServiceImplProvider2;
  }

  /**
   * This order matters for the final state. Suppose userServiceImplProvider returns service A and
   * userServiceImplProvider2 returns service B. The constructor sets the field to A, and then
   * injectUserServiceImpl changes it to B, so the presenter keeps B.
   */
  @Override
  public PickUserPresenter get() {
    PickUserPresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    PickUserPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static PickUserPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new PickUserPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Calls only the constructor. No base-presenter fields are set, and the user service comes from
   * the argument alone.
   */
  public static PickUserPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new PickUserPresenter(userServiceImpl);
  }
}
