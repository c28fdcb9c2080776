/*
 * Sets the groupRepository field of an existing GroupServiceImpl from a provider. The plain field
 * write depends on the field being package-private in this package.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupServiceImpl_MembersInjector implements MembersInjector<GroupServiceImpl> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GroupServiceImpl_MembersInjector(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<GroupServiceImpl> create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GroupServiceImpl_MembersInjector(groupRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupServiceImpl instance) {
    // Draws one repository from the provider per injection and delegates to the static setter.
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  /**
   * Static so the factory can call it with its own provider value. It replaces any repository
   * already set.
   */
  public static void injectGroupRepository(
      GroupServiceImpl instance, GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }
}
