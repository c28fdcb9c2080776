/*
 * Fills the injectable fields of an IdentitySettingPresenter that already exists. injectMembers
 * sets the lifecycle provider and context through the base presenter's injector, then the trends
 * service through the static injectTrendsService. The matching factory calls that same static
 * method after constructing a presenter.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentitySettingPresenter_MembersInjector
    implements MembersInjector<IdentitySettingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public IdentitySettingPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  public static MembersInjector<IdentitySettingPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new IdentitySettingPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  @Override
  public void injectMembers(IdentitySettingPresenter instance) {
    // Base-class fields are set before the subclass field, in the same order the factory uses, and
    // a fresh value is pulled from each Provider on every call.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsService(instance, trendsServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the presenter's package;
   * there is no null check, so a null argument is stored as given.
   */
  public static void injectTrendsService(
      IdentitySettingPresenter instance, TrendsService trendsService) {
    instance.trendsService = trendsService;
  }
}
