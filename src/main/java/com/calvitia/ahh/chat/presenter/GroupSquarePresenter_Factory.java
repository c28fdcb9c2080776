/*
 * Builds GroupSquarePresenter instances for Dagger. get() first constructs the presenter with a
 * GroupServiceImpl, then sets BasePresenter's lifecycle provider and context. It then writes
 * groupService again from a second provider. Every get() asks each provider for a fresh value, so
 * whether both service values are the same object depends on how those providers are scoped.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSquarePresenter_Factory implements Factory<GroupSquarePresenter> {
  private final Provider<GroupServiceImpl> groupServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Feeds the field injection of groupService, which is separate from the provider used for the
   * constructor argument.
   */
  private final Provider<GroupServiceImpl> groupServiceImplProvider;

  public GroupSquarePresenter_Factory(
      Provider<GroupServiceImpl> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupServiceImpl> groupServiceImplProvider) {
    this.groupServiceProvider = groupServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceImplProvider = groupServiceImplProvider;
  }

  @Override
  public GroupSquarePresenter get() {
    // Construction has to come first because the injection calls below write fields on this
    // instance. The last call replaces the service that the constructor stored.
    GroupSquarePresenter instance = newInstance(groupServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    GroupSquarePresenter_MembersInjector.injectGroupService(instance, groupServiceImplProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor, with the constructor provider first and the
   * field-injection provider last.
   */
  public static GroupSquarePresenter_Factory create(
      Provider<GroupServiceImpl> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupServiceImpl> groupServiceImplProvider) {
    return new GroupSquarePresenter_Factory(groupServiceProvider, lifecycleProvider, mContextProvider, groupServiceImplProvider);
  }

  public static GroupSquarePresenter newInstance(GroupServiceImpl groupService) {
    return new GroupSquarePresenter(groupService);
  }
}
