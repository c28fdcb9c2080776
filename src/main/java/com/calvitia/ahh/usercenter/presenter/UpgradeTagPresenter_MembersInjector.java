/*
 * Fills an existing UpgradeTagPresenter's base lifecycle provider and context and then its service
 * field. Each value is drawn from its provider on every injectMembers call.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeTagPresenter_MembersInjector implements MembersInjector<UpgradeTagPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> serviceProvider;

  public UpgradeTagPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UpgradeTagPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    return new UpgradeTagPresenter_MembersInjector(lifecycleProvider, mContextProvider, serviceProvider);
  }

  @Override
  public void injectMembers(UpgradeTagPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static so that the factory can reuse it. It assigns the service field directly, which requires
   * that field to be visible within this package.
   */
  public static void injectService(UpgradeTagPresenter instance, UserService service) {
    instance.service = service;
  }
}
