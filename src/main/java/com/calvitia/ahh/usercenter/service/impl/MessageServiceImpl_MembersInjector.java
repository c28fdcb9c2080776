/*
 * Sets the messageRepository field of an existing MessageServiceImpl from a Provider, either
 * through injectMembers or through the static injectMessageRepository that
 * MessageServiceImpl_Factory calls right after construction.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceImpl_MembersInjector implements MembersInjector<MessageServiceImpl> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageServiceImpl_MembersInjector(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<MessageServiceImpl> create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageServiceImpl_MembersInjector(messageRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageServiceImpl instance) {
    // Asks the provider for a value on each call rather than holding one.
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  /**
   * Static, so the factory can use it without creating an injector instance.
   */
  public static void injectMessageRepository(MessageServiceImpl instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
