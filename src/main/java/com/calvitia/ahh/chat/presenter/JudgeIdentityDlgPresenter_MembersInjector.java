/*
 * Assigns the injectable fields of a JudgeIdentityDlgPresenter that already exists. injectMembers
 * takes one value from each of three providers and sets the lifecycle provider and Context through
 * BasePresenter_MembersInjector, then sets TrendsService through its own static helper. The
 * factory calls that same static helper, so both construction paths write the field in the same
 * way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudgeIdentityDlgPresenter_MembersInjector implements MembersInjector<JudgeIdentityDlgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public JudgeIdentityDlgPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  public static MembersInjector<JudgeIdentityDlgPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new JudgeIdentityDlgPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  @Override
  public void injectMembers(JudgeIdentityDlgPresenter instance) {
    // The providers are read only when injectMembers runs, not when this injector is built, so
    // each call can receive fresh values.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsService(instance, trendsServiceProvider.get());
  }

  public static void injectTrendsService(JudgeIdentityDlgPresenter instance,
      TrendsService trendsService) {
    // A direct field write, allowed only because the presenter field is visible from this package;
    // no null check is made on the service.
    instance.trendsService = trendsService;
  }
}
