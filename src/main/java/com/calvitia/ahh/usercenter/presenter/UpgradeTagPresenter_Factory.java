/*
 * Creates UpgradeTagPresenter through its no-argument constructor. It then sets the base
 * presenter's lifecycle provider and context, and finally the service field from a UserService
 * provider. The service reaches the presenter only through that field, so a presenter built with
 * newInstance alone has no service.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeTagPresenter_Factory implements Factory<UpgradeTagPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> serviceProvider;

  public UpgradeTagPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpgradeTagPresenter get() {
    UpgradeTagPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Set last, after the base fields, in the same order the members injector uses.
    UpgradeTagPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static UpgradeTagPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    return new UpgradeTagPresenter_Factory(lifecycleProvider, mContextProvider, serviceProvider);
  }

  public static UpgradeTagPresenter newInstance() {
    return new UpgradeTagPresenter();
  }
}
