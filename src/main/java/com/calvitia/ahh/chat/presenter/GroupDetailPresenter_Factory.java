package com.calvitia.ahh.chat.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GroupDetailPresenter instances for Dagger from two bindings. The constructor needs the
 * concrete GroupServiceImpl, while the groupService field is typed as the GroupService interface.
 * get constructs with the implementation, injects the base presenter's lifecycle provider and
 * context, then assigns the field from the interface provider. Since GroupDetailPresenter's
 * constructor already writes that field, the interface binding's object is what remains after get.
 */
public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  /**
   * Concrete implementation required by GroupDetailPresenter's constructor.
   */
  private final Provider<GroupServiceImpl> groupServiceProvider;

  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Interface binding whose value replaces the constructor's service in the field.
   */
  private final Provider<GroupService> groupServiceProvider2;

  public GroupDetailPresenter_Factory(
      Provider<GroupServiceImpl> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider2) {
    this.groupServiceProvider = groupServiceProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.groupServiceProvider2 = groupServiceProvider2;
  }

  @Override
  public GroupDetailPresenter get() {
    // The constructor writes groupService, base fields follow, and the field is then written again
    // with the interface binding.
    GroupDetailPresenter instance = newInstance(groupServiceProvider.get());
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    GroupDetailPresenter_MembersInjector.injectGroupService(instance, groupServiceProvider2.get());
    return instance;
  }

  public static GroupDetailPresenter_Factory create(
      Provider<GroupServiceImpl> groupServiceProvider,
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<GroupService> groupServiceProvider2) {
    return new GroupDetailPresenter_Factory(
        groupServiceProvider,
        lifecycleProvider,
        mContextProvider,
        groupServiceProvider2);
  }

  /**
   * Constructor only. The presenter keeps the implementation passed here, and its base fields are
   * not set by this method.
   */
  public static GroupDetailPresenter newInstance(GroupServiceImpl groupService) {
    return new GroupDetailPresenter(groupService);
  }
}
