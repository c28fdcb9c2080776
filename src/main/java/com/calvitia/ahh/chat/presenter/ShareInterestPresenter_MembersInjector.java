/*
 * Fills the injectable fields of an existing ShareInterestPresenter. It writes the lifecycle
 * provider and context through BasePresenter_MembersInjector, then the service field from
 * serviceProvider. ShareInterestPresenter_Factory.get uses the same static injectService, and each
 * injectMembers call asks every provider again.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.UserService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareInterestPresenter_MembersInjector implements MembersInjector<ShareInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserService> serviceProvider;

  public ShareInterestPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ShareInterestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserService> serviceProvider) {
    return new ShareInterestPresenter_MembersInjector(lifecycleProvider, mContextProvider, serviceProvider);
  }

  /**
   * For this presenter, field injection is the only place service is assigned here, so the
   * presenter needs it before its service is used.
   */
  @Override
  public void injectMembers(ShareInterestPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Direct package-visible field write, storing the given UserService without checks.
   */
  public static void injectService(ShareInterestPresenter instance, UserService service) {
    instance.service = service;
  }
}
