/*
 * Assigns the repository field of an already built ChatServiceImpl from a provider. This direct
 * assignment compiles only because the field is package-private and both classes share a package.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatServiceImpl_MembersInjector implements MembersInjector<ChatServiceImpl> {
  private final Provider<ChatRepository> repositoryProvider;

  public ChatServiceImpl_MembersInjector(Provider<ChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChatServiceImpl> create(
      Provider<ChatRepository> repositoryProvider) {
    return new ChatServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChatServiceImpl instance) {
    // Draws a fresh value from the provider on each call.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so the factory can call it with its own provider. It overwrites any repository the
   * constructor stored.
   */
  public static void injectRepository(ChatServiceImpl instance, ChatRepository repository) {
    instance.repository = repository;
  }
}
