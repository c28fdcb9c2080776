/*
 * Supplies MessageServiceImpl for Dagger: get() builds the object with a repository from
 * repositoryProvider, then overwrites its messageRepository field with one from
 * messageRepositoryProvider through the members injector.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageServiceImpl_Factory implements Factory<MessageServiceImpl> {
  private final Provider<MessageRepository> repositoryProvider;
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageServiceImpl_Factory(
      Provider<MessageRepository> repositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageServiceImpl get() {
    MessageServiceImpl instance = newInstance(repositoryProvider.get());
    // Runs after construction, so the instance keeps this provider's repository; if the two
    // providers return different objects, the constructor's one is replaced.
    MessageServiceImpl_MembersInjector.injectMessageRepository(instance, messageRepositoryProvider.get());
    return instance;
  }

  public static MessageServiceImpl_Factory create(
      Provider<MessageRepository> repositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageServiceImpl_Factory(repositoryProvider, messageRepositoryProvider);
  }

  /**
   * Calls only the constructor, so an instance built here keeps the constructor's repository and
   * gets no field injection.
   */
  public static MessageServiceImpl newInstance(MessageRepository repository) {
    return new MessageServiceImpl(repository);
  }
}
