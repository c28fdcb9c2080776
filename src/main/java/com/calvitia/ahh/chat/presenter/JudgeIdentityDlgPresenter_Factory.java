/*
 * Builds ready-to-use JudgeIdentityDlgPresenter objects. get() first creates the presenter with
 * its no-argument constructor. It then sets the base-presenter lifecycle provider and Context, and
 * the TrendsService field, through the static inject methods of the two members injectors. Each
 * get() call reads every Provider once, so whether presenters share a service or Context depends
 * on the providers passed to the constructor or to create().
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JudgeIdentityDlgPresenter_Factory implements Factory<JudgeIdentityDlgPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsService> trendsServiceProvider;

  public JudgeIdentityDlgPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<TrendsService> trendsServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceProvider = trendsServiceProvider;
  }

  @Override
  public JudgeIdentityDlgPresenter get() {
    // The presenter is created first because all three values are field assignments on an existing
    // instance; base-class fields are set before the subclass TrendsService field.
    JudgeIdentityDlgPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    JudgeIdentityDlgPresenter_MembersInjector.injectTrendsService(instance, trendsServiceProvider.get());
    return instance;
  }

  public static JudgeIdentityDlgPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsService> trendsServiceProvider) {
    return new JudgeIdentityDlgPresenter_Factory(lifecycleProvider, mContextProvider, trendsServiceProvider);
  }

  /**
   * The returned presenter has no lifecycle provider, Context or TrendsService set; only get()
   * fills them in.
   */
  public static JudgeIdentityDlgPresenter newInstance() {
    return new JudgeIdentityDlgPresenter();
  }
}
