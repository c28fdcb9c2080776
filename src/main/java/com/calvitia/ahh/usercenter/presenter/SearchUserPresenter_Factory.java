/*
 * Builds SearchUserPresenter instances from four providers. It constructs the presenter with one
 * service, sets the base presenter's lifecycle provider and context, then sets the service field
 * from a second service provider. Because that last step runs after construction, the field ends
 * up holding the second provider's instance, which may or may not be the same object the
 * constructor received.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
  private final Provider<UserServiceImpl> userServiceImplProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider2;

  public SearchUserPresenter_Factory(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    this.userServiceImplProvider = userServiceImplProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.userServiceImplProvider2 = userServiceImplProvider2;
  }

  @Override
  public SearchUserPresenter get() {
    // Construction must come first; the later steps fill fields on the already-built instance,
    // with the subclass field set last.
    SearchUserPresenter instance = newInstance(userServiceImplProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SearchUserPresenter_MembersInjector.injectUserServiceImpl(instance, userServiceImplProvider2.get());
    return instance;
  }

  public static SearchUserPresenter_Factory create(Provider<UserServiceImpl> userServiceImplProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> mContextProvider,
      Provider<UserServiceImpl> userServiceImplProvider2) {
    return new SearchUserPresenter_Factory(userServiceImplProvider, lifecycleProvider, mContextProvider, userServiceImplProvider2);
  }

  /**
   * Only calls the constructor. Nothing is injected, so a presenter obtained this way alone has no
   * lifecycle provider or context set.
   */
  public static SearchUserPresenter newInstance(UserServiceImpl userServiceImpl) {
    return new SearchUserPresenter(userServiceImpl);
  }
}
