/*
 * Completes injection of an EditIdentifyPresenter that already exists. injectMembers reads the
 * lifecycle provider and context for the base presenter, then a TrendsServiceImpl for the
 * presenter's own field, and assigns them in that order on each call. The static
 * injectTrendsServiceImpl performs only the last step, and EditIdentifyPresenter_Factory calls it
 * after construction.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIdentifyPresenter_MembersInjector implements MembersInjector<EditIdentifyPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  public EditIdentifyPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.trendsServiceImplProvider = trendsServiceImplProvider;
  }

  public static MembersInjector<EditIdentifyPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> trendsServiceImplProvider) {
    return new EditIdentifyPresenter_MembersInjector(lifecycleProvider, mContextProvider, trendsServiceImplProvider);
  }

  @Override
  public void injectMembers(EditIdentifyPresenter instance) {
    // Base members come first and the subclass field last, matching the factory's get().
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectTrendsServiceImpl(instance, trendsServiceImplProvider.get());
  }

  public static void injectTrendsServiceImpl(EditIdentifyPresenter instance,
      TrendsServiceImpl trendsServiceImpl) {
    // Direct assignment replaces the service set by the constructor; a null argument is stored
    // unchanged.
    instance.trendsServiceImpl = trendsServiceImpl;
  }
}
