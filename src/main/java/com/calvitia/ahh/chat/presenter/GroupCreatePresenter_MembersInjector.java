/*
 * Injects the fields of an existing GroupCreatePresenter without constructing it. Each
 * injectMembers call queries the lifecycle, context and GroupService providers once. It sets the
 * base presenter fields before the presenter's own groupService. The static injectGroupService is
 * reused by GroupCreatePresenter_Factory for the same assignment.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCreatePresenter_MembersInjector implements MembersInjector<GroupCreatePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GroupService> groupServiceProvider;

  public GroupCreatePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  public static MembersInjector<GroupCreatePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider) {
    return new GroupCreatePresenter_MembersInjector(
        lifecycleProvider,
        mContextProvider,
        groupServiceProvider);
  }

  /**
   * Replaces any values these fields held, including the service given to the constructor.
   */
  @Override
  public void injectMembers(GroupCreatePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectGroupService(instance, groupServiceProvider.get());
  }

  /**
   * Writes the package-access field directly. A null service is stored as given.
   */
  public static void injectGroupService(GroupCreatePresenter instance, GroupService groupService) {
    instance.groupService = groupService;
  }
}
