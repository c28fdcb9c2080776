/*
 * Writes a PrivateChatRepository into the privateChatRepository field of an existing
 * PrivateChatServiceImpl. The static injectPrivateChatRepository is used both here and by
 * PrivateChatServiceImpl_Factory.get.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.PrivateChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateChatServiceImpl_MembersInjector implements MembersInjector<PrivateChatServiceImpl> {
  private final Provider<PrivateChatRepository> privateChatRepositoryProvider;

  public PrivateChatServiceImpl_MembersInjector(
      Provider<PrivateChatRepository> privateChatRepositoryProvider) {
    this.privateChatRepositoryProvider = privateChatRepositoryProvider;
  }

  public static MembersInjector<PrivateChatServiceImpl> create(
      Provider<PrivateChatRepository> privateChatRepositoryProvider) {
    return new PrivateChatServiceImpl_MembersInjector(privateChatRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivateChatServiceImpl instance) {
    // Fetches a new value from the provider each call, so repeated injection can change the
    // repository the service uses.
    injectPrivateChatRepository(instance, privateChatRepositoryProvider.get());
  }

  /**
   * Direct field access ties this class to PrivateChatServiceImpl's package. Null is stored as is
   * and fails only when a service method calls through it.
   */
  public static void injectPrivateChatRepository(PrivateChatServiceImpl instance,
      PrivateChatRepository privateChatRepository) {
    instance.privateChatRepository = privateChatRepository;
  }
}
