/*
 * Creates ConfigInterestPresenter objects by first calling the constructor with a UserServiceImpl
 * and then setting the members declared by BasePresenter and by the presenter itself. The factory
 * holds four providers. Two of them supply UserServiceImpl: one for the constructor argument and
 * one for the field injection that follows. Every get() call pulls once from each provider in a
 * fixed order and returns a fresh presenter. The static create() and newInstance() let callers
 * build the factory or a presenter that has not been injected.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigInterestPresenter_Factory implements Factory<ConfigInterestPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> memberUserServiceImplProvider;

  public ConfigInterestPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.memberUserServiceImplProvider = memberUserServiceImplProvider;
  }

  @Override
  public ConfigInterestPresenter get() {
    // The userServiceImpl stored by the constructor is later replaced through
    // ConfigInterestPresenter_MembersInjector.injectUserServiceImpl, so
    // memberUserServiceImplProvider decides the final service.
    ConfigInterestPresenter instance = newInstance(userServiceImplProvider.get());
    // Lifecycle provider and context belong to the base presenter and are injected before the
    // subclass field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ConfigInterestPresenter_MembersInjector.injectUserServiceImpl(instance, memberUserServiceImplProvider.get());
    return instance;
  }

  public static ConfigInterestPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> memberUserServiceImplProvider) {
    return new ConfigInterestPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, memberUserServiceImplProvider);
  }

  public static ConfigInterestPresenter newInstance(UserServiceImpl userServiceImpl) {
    // Only the constructor runs here; lifecycle provider and context remain unset until injected.
    return new ConfigInterestPresenter(userServiceImpl);
  }
}
