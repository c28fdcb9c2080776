/*
 * Injects the fields of an existing GroupDetailPresenter. injectMembers queries the lifecycle,
 * context and GroupService providers once each. Base presenter fields are set first, then the
 * presenter's own service. The static injectGroupService is also used by
 * GroupDetailPresenter_Factory, so both paths assign the field the same way.
 */
package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailPresenter_MembersInjector implements MembersInjector<GroupDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GroupService> groupServiceProvider;

  public GroupDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  public static MembersInjector<GroupDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider) {
    return new GroupDetailPresenter_MembersInjector(
        lifecycleProvider,
        mContextProvider,
        groupServiceProvider);
  }

  /**
   * Overwrites any previous values, including the implementation assigned by the constructor.
   */
  @Override
  public void injectMembers(GroupDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectGroupService(instance, groupServiceProvider.get());
  }

  /**
   * GroupDetailPresenter's field has package access, so this same-package class assigns it
   * directly. A null argument is stored as given.
   */
  public static void injectGroupService(
      GroupDetailPresenter instance, GroupService groupService) {
    instance.groupService = groupService;
  }
}
