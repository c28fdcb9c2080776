/*
 * Injects the @Inject fields of a SearchInterestPresenter that already exists. It fills the
 * BasePresenter lifecycle provider and context first, then userServiceImpl, asking each provider
 * again on every injectMembers call.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInterestPresenter_MembersInjector implements MembersInjector<SearchInterestPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public SearchInterestPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<SearchInterestPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new SearchInterestPresenter_MembersInjector(
        lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(SearchInterestPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(
        instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Assigns userServiceImpl again, replacing any value the constructor stored.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Static so that SearchInterestPresenter_Factory can reuse it. It writes the protected field
   * directly, which works because this class is in the same package.
   */
  public static void injectUserServiceImpl(SearchInterestPresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
