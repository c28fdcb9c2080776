/*
 * Builds GroupServiceImpl instances for Dagger. get() constructs the service with one provider's
 * repository, then overwrites the field through the members injector with a second provider's
 * repository. When the providers differ, the returned instance keeps the second.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupServiceImpl_Factory implements Factory<GroupServiceImpl> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryMembersProvider;

  public GroupServiceImpl_Factory(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupRepository> groupRepositoryMembersProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.groupRepositoryMembersProvider = groupRepositoryMembersProvider;
  }

  @Override
  public GroupServiceImpl get() {
    // Each call yields a new service and queries both providers again.
    GroupServiceImpl instance = newInstance(groupRepositoryProvider.get());
    // Must follow construction, because it writes into the instance built on the line before.
    GroupServiceImpl_MembersInjector.injectGroupRepository(
        instance, groupRepositoryMembersProvider.get());
    return instance;
  }

  public static GroupServiceImpl_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupRepository> groupRepositoryMembersProvider) {
    return new GroupServiceImpl_Factory(
        groupRepositoryProvider, groupRepositoryMembersProvider);
  }

  /**
   * Constructs only. A service built this way keeps the constructor's repository because no field
   * injection follows.
   */
  public static GroupServiceImpl newInstance(GroupRepository groupRepository) {
    return new GroupServiceImpl(groupRepository);
  }
}
