/*
 * Performs field injection on an existing GroupSquarePresenter. The lifecycle provider and the
 * context go through BasePresenter's injector, and then groupService is written directly. The
 * static injectGroupService is shared with the factory, so both paths set the field in the same
 * way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSquarePresenter_MembersInjector implements MembersInjector<GroupSquarePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GroupServiceImpl> groupServiceProvider;

  public GroupSquarePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupServiceImpl> groupServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  public static MembersInjector<GroupSquarePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupServiceImpl> groupServiceProvider) {
    return new GroupSquarePresenter_MembersInjector(lifecycleProvider, mContextProvider, groupServiceProvider);
  }

  /**
   * Pulls one value from each provider per call and sets the base-class fields before the subclass
   * field.
   */
  @Override
  public void injectMembers(GroupSquarePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectGroupService(instance, groupServiceProvider.get());
  }

  /**
   * Can assign the protected field directly because this class shares the presenter's package. It
   * overwrites whatever the constructor stored.
   */
  public static void injectGroupService(GroupSquarePresenter instance,
      GroupServiceImpl groupService) {
    instance.groupService = groupService;
  }
}
