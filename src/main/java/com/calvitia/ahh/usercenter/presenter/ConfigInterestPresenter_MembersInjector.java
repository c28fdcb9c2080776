/*
 * Injects an already constructed ConfigInterestPresenter. injectMembers reads the lifecycle
 * provider, the context and a UserServiceImpl from their providers and assigns them in that order,
 * base-class members first. The static injectUserServiceImpl performs just the service assignment
 * and is also called by ConfigInterestPresenter_Factory after construction. Each injectMembers
 * call reads from every provider again.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigInterestPresenter_MembersInjector implements MembersInjector<ConfigInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public ConfigInterestPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<ConfigInterestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new ConfigInterestPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(ConfigInterestPresenter instance) {
    // Base presenter members first, then the subclass's own service field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  public static void injectUserServiceImpl(ConfigInterestPresenter instance,
      UserServiceImpl userServiceImpl) {
    // Direct assignment overwrites the value the constructor set; null is stored unchanged.
    instance.userServiceImpl = userServiceImpl;
  }
}
