/*
 * Fills the injectable fields of an existing SearchUserPresenter: the base presenter's lifecycle
 * provider and context, then the service field. Each value is taken from its provider on every
 * injectMembers call.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserPresenter_MembersInjector implements MembersInjector<SearchUserPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public SearchUserPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider, Provider<UserServiceImpl> userServiceImplProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  public static MembersInjector<SearchUserPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new SearchUserPresenter_MembersInjector(lifecycleProvider, mContextProvider, userServiceImplProvider);
  }

  @Override
  public void injectMembers(SearchUserPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs after the base fields, so the subclass field is set last, the same order the factory
    // uses.
    injectUserServiceImpl(instance, userServiceImplProvider.get());
  }

  /**
   * Static so that the factory can set the field without building an injector. It writes the
   * protected field directly, which works because both classes are in the same package.
   */
  public static void injectUserServiceImpl(SearchUserPresenter instance,
      UserServiceImpl userServiceImpl) {
    instance.userServiceImpl = userServiceImpl;
  }
}
