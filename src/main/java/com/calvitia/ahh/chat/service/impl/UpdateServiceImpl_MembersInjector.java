/*
 * Writes an UpdateRepository into the updateRepository field of an existing UpdateServiceImpl,
 * either through injectMembers or the static injector.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.UpdateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateServiceImpl_MembersInjector implements MembersInjector<UpdateServiceImpl> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  public UpdateServiceImpl_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  public static MembersInjector<UpdateServiceImpl> create(
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new UpdateServiceImpl_MembersInjector(updateRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateServiceImpl instance) {
    // Takes a new value from the provider every call and replaces the current field value.
    injectUpdateRepository(instance, updateRepositoryProvider.get());
  }

  /**
   * Direct field access requires the same package as UpdateServiceImpl. Null is accepted and
   * stored.
   */
  public static void injectUpdateRepository(UpdateServiceImpl instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }
}
