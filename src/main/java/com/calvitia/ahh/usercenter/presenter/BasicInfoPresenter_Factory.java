/*
 * Creates a ready-to-use BasicInfoPresenter. get builds it through the constructor with one user
 * service, then fills the lifecycle provider and context fields inherited from BasePresenter, and
 * last assigns its userServiceImpl field. The field writes need the instance that construction
 * returns, so that order is fixed.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicInfoPresenter_Factory implements Factory<BasicInfoPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the value written into userServiceImpl after construction. Because that write comes
   * last in get, this provider's object, not the constructor argument, is what the field holds
   * afterwards.
   */
  private final Provider<UserServiceImpl> injectedUserServiceImplProvider;

  /**
   * Supplies only the constructor argument passed to newInstance.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * Parameters arrive with the constructor dependency first, unlike the field order, and create
   * passes them in this same order.
   */
  public BasicInfoPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> injectedUserServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.injectedUserServiceImplProvider = injectedUserServiceImplProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public BasicInfoPresenter get() {
    BasicInfoPresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasicInfoPresenter_MembersInjector.injectUserServiceImpl(instance, injectedUserServiceImplProvider.get());
    return instance;
  }

  public static BasicInfoPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserServiceImpl> injectedUserServiceImplProvider) {
    return new BasicInfoPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, injectedUserServiceImplProvider);
  }

  public static BasicInfoPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new BasicInfoPresenter(userServiceImpl);
  }
}
