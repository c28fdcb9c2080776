/*
 * Builds EditIdentifyPresenter instances from a TrendsServiceImpl. get() passes one provider's
 * service to the constructor, injects the base presenter's lifecycle provider and context, and
 * then sets the trendsServiceImpl field from a second provider. The four providers are stored once
 * and each is asked once per get() call, so every call yields a new presenter. create() constructs
 * the factory, and newInstance() returns a presenter that has gone through its constructor only.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditIdentifyPresenter_Factory implements Factory<EditIdentifyPresenter> {
  private final Provider<TrendsServiceImpl> trendsServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<TrendsServiceImpl> memberTrendsServiceImplProvider;

  public EditIdentifyPresenter_Factory(Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> memberTrendsServiceImplProvider) {
    this.trendsServiceImplProvider = trendsServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.memberTrendsServiceImplProvider = memberTrendsServiceImplProvider;
  }

  @Override
  public EditIdentifyPresenter get() {
    // The constructor's service is later replaced through injectTrendsServiceImpl, so
    // memberTrendsServiceImplProvider supplies the final value.
    EditIdentifyPresenter instance = newInstance(trendsServiceImplProvider.get());
    // Base-class members are injected before the presenter's own field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    EditIdentifyPresenter_MembersInjector.injectTrendsServiceImpl(instance, memberTrendsServiceImplProvider.get());
    return instance;
  }

  public static EditIdentifyPresenter_Factory create(
      Provider<TrendsServiceImpl> trendsServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<TrendsServiceImpl> memberTrendsServiceImplProvider) {
    return new EditIdentifyPresenter_Factory(trendsServiceImplProvider, lifecycleProvider, mContextProvider, memberTrendsServiceImplProvider);
  }

  public static EditIdentifyPresenter newInstance(TrendsServiceImpl trendsServiceImpl) {
    // No member injection; lifecycle provider and context stay unset here.
    return new EditIdentifyPresenter(trendsServiceImpl);
  }
}
