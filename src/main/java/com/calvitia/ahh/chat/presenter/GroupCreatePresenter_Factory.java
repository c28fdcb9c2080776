package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GroupCreatePresenter instances for Dagger. The constructor and the groupService field
 * both use the GroupService type but are fed by separate providers. get constructs the presenter,
 * fills the base presenter's lifecycle provider and context, then assigns the field from the
 * second provider. If the binding is not scoped, the constructor and the field may receive two
 * different GroupService objects; the field keeps the second.
 */
public final class GroupCreatePresenter_Factory implements Factory<GroupCreatePresenter> {
  private final Provider<GroupService> groupServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Queried only after construction; its result is the groupService the presenter ends up using.
   */
  private final Provider<GroupService> groupServiceProvider2;

  public GroupCreatePresenter_Factory(
      Provider<GroupService> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider2) {
    this.groupServiceProvider = groupServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceProvider2 = groupServiceProvider2;
  }

  @Override
  public GroupCreatePresenter get() {
    // Construction, base-field injection and subclass-field injection happen in that order.
    // Reordering would let the constructor's service survive instead of the injected one.
    GroupCreatePresenter instance = newInstance(groupServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    GroupCreatePresenter_MembersInjector.injectGroupService(instance, groupServiceProvider2.get());
    return instance;
  }

  public static GroupCreatePresenter_Factory create(
      Provider<GroupService> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider2) {
    return new GroupCreatePresenter_Factory(
        groupServiceProvider,
        lifecycleProvider,
        mContextProvider,
        groupServiceProvider2);
  }

  /**
   * Constructor only. The base presenter fields are not set by this method.
   */
  public static GroupCreatePresenter newInstance(GroupService groupService) {
    return new GroupCreatePresenter(groupService);
  }
}
