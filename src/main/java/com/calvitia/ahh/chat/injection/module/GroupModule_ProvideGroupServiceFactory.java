/*
 * Builds a GroupService on request. It pulls a GroupServiceImpl from its provider, passes it to
 * GroupModule.provideGroupService and checks that the returned value is not null.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.GroupService;
import com.calvitia.ahh.chat.service.impl.GroupServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideGroupServiceFactory implements Factory<GroupService> {
  private final GroupModule module;

  private final Provider<GroupServiceImpl> groupServiceProvider;

  public GroupModule_ProvideGroupServiceFactory(
      GroupModule module, Provider<GroupServiceImpl> groupServiceProvider) {
    this.module = module;
    // Both references are stored as given and only used later by get, so a null provider would
    // fail only when get runs.
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupService get() {
    return provideGroupService(module, groupServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GroupModule_ProvideGroupServiceFactory create(
      GroupModule module, Provider<GroupServiceImpl> groupServiceProvider) {
    return new GroupModule_ProvideGroupServiceFactory(module, groupServiceProvider);
  }

  public static GroupService provideGroupService(
      GroupModule instance, GroupServiceImpl groupServiceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupService(groupServiceImpl));
  }
}
