/*
 * Fills the injectable fields of an existing EditTrendsPresenter for Dagger. It first sets
 * BasePresenter's lifecycle provider and context through BasePresenter_MembersInjector, then sets
 * trendsService. EditTrendsPresenter_Factory also calls the static injectTrendsService after
 * construction. That method writes the protected field directly, which works because both classes
 * share a package.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTrendsPresenter_MembersInjector implements MembersInjector<EditTrendsPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public EditTrendsPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  public static MembersInjector<EditTrendsPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new EditTrendsPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  @Override
  public void injectMembers(EditTrendsPresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter twice assigns all
    // three fields again.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsService(instance, trendsServiceProvider.get());
  }

  /**
   * A plain field assignment, so whatever the provider returns is stored as it is.
   */
  public static void injectTrendsService(EditTrendsPresenter instance,
      TrendsService trendsService) {
    instance.trendsService = trendsService;
  }
}
