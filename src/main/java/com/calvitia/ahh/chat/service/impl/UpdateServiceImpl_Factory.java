/*
 * Builds UpdateServiceImpl for Dagger. It constructs the service with the first provider's
 * repository, then replaces the field with the second provider's value through
 * UpdateServiceImpl_MembersInjector. Each get returns a fresh service.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateServiceImpl_Factory implements Factory<UpdateServiceImpl> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider2;

  public UpdateServiceImpl_Factory(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider2) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.updateRepositoryProvider2 = updateRepositoryProvider2;
  }

  @Override
  public UpdateServiceImpl get() {
    // Constructor injection from the first provider. This value is overwritten on the next line.
    UpdateServiceImpl instance = newInstance(updateRepositoryProvider.get());
    // Ordering matters: injection needs the built instance, and its value is the one
    // requestUpdateJson will use.
    UpdateServiceImpl_MembersInjector.injectUpdateRepository(instance, updateRepositoryProvider2.get());
    return instance;
  }

  public static UpdateServiceImpl_Factory create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider2) {
    return new UpdateServiceImpl_Factory(updateRepositoryProvider, updateRepositoryProvider2);
  }

  public static UpdateServiceImpl newInstance(UpdateRepository updateRepository) {
    return new UpdateServiceImpl(updateRepository);
  }
}
