/*
 * Builds ChatServiceImpl instances for Dagger from two repository providers. get() first
 * constructs the service with the first provider's repository. It then overwrites the field
 * through the members injector with the second provider's repository. The instance returned holds
 * the second value.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatServiceImpl_Factory implements Factory<ChatServiceImpl> {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<ChatRepository> repositoryMembersProvider;

  public ChatServiceImpl_Factory(
      Provider<ChatRepository> repositoryProvider,
      Provider<ChatRepository> repositoryMembersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryMembersProvider = repositoryMembersProvider;
  }

  @Override
  public ChatServiceImpl get() {
    // Each get() asks both providers and returns a new service. Whether the two repositories are
    // the same object depends on how the providers are scoped.
    ChatServiceImpl instance = newInstance(repositoryProvider.get());
    ChatServiceImpl_MembersInjector.injectRepository(instance, repositoryMembersProvider.get());
    return instance;
  }

  public static ChatServiceImpl_Factory create(
      Provider<ChatRepository> repositoryProvider,
      Provider<ChatRepository> repositoryMembersProvider) {
    return new ChatServiceImpl_Factory(repositoryProvider, repositoryMembersProvider);
  }

  /**
   * Builds through the constructor only and skips field injection.
   */
  public static ChatServiceImpl newInstance(ChatRepository repository) {
    return new ChatServiceImpl(repository);
  }
}
