/*
 * Builds EditTrendsPresenter for Dagger from four providers. get() first constructs the presenter
 * with a TrendsServiceImpl. It then sets BasePresenter's lifecycle provider and context, and last
 * sets the trendsService field from a separate TrendsService provider. That field step comes after
 * the constructor, so the presenter keeps the second provider's object. The constructor and
 * create() only store providers, and nothing is resolved until get() runs.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTrendsPresenter_Factory implements Factory<EditTrendsPresenter> {
  /**
   * Resolved only for the constructor argument.
   */
  private final Provider<TrendsServiceImpl> trendsServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Resolved last in get(); its object replaces the one given to the constructor.
   */
  private final Provider<TrendsService> trendsServiceProvider2;

  public EditTrendsPresenter_Factory(
      Provider<TrendsServiceImpl> trendsServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider2) {
    this.trendsServiceProvider = trendsServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider2 = trendsServiceProvider2;
  }

  @Override
  public EditTrendsPresenter get() {
    // Each provider's get() is called once for every presenter this factory builds.
    EditTrendsPresenter instance = newInstance(trendsServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    EditTrendsPresenter_MembersInjector.injectTrendsService(instance, trendsServiceProvider2.get());
    return instance;
  }

  public static EditTrendsPresenter_Factory create(
      Provider<TrendsServiceImpl> trendsServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider2) {
    return new EditTrendsPresenter_Factory(trendsServiceProvider, lifecycleProvider, mContextProvider, trendsServiceProvider2);
  }

  /**
   * Runs only the constructor, with none of the member injections that get() adds afterwards.
   */
  public static EditTrendsPresenter newInstance(TrendsServiceImpl trendsService) {
    return new EditTrendsPresenter(trendsService);
  }
}
