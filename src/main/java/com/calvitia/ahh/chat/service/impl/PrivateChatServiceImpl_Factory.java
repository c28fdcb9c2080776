/*
 * Creates PrivateChatServiceImpl for Dagger. The constructor receives one provider's repository,
 * and the field is then overwritten through the members injector with a second provider's value.
 * Both providers are fixed when create builds the factory, and every get returns a new service.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.PrivateChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateChatServiceImpl_Factory implements Factory<PrivateChatServiceImpl> {
  /**
   * Supplies the constructor argument.
   */
  private final Provider<PrivateChatRepository> privateChatRepositoryProvider;

  /**
   * Supplies the value written by field injection after construction. This value is the one the
   * service keeps.
   */
  private final Provider<PrivateChatRepository> privateChatRepositoryProvider2;

  public PrivateChatServiceImpl_Factory(
      Provider<PrivateChatRepository> privateChatRepositoryProvider,
      Provider<PrivateChatRepository> privateChatRepositoryProvider2) {
    this.privateChatRepositoryProvider = privateChatRepositoryProvider;
    this.privateChatRepositoryProvider2 = privateChatRepositoryProvider2;
  }

  @Override
  public PrivateChatServiceImpl get() {
    PrivateChatServiceImpl instance =
        newInstance(privateChatRepositoryProvider.get());
    // Must follow newInstance, since injection needs an existing instance. The constructor's
    // repository is replaced whenever the two providers return different objects.
    PrivateChatServiceImpl_MembersInjector.injectPrivateChatRepository(instance, privateChatRepositoryProvider2.get());
    return instance;
  }

  public static PrivateChatServiceImpl_Factory create(
      Provider<PrivateChatRepository> privateChatRepositoryProvider,
      Provider<PrivateChatRepository> privateChatRepositoryProvider2) {
    return new PrivateChatServiceImpl_Factory(privateChatRepositoryProvider, privateChatRepositoryProvider2);
  }

  /**
   * Constructs only. No field injection happens on this path.
   */
  public static PrivateChatServiceImpl newInstance(PrivateChatRepository privateChatRepository) {
    return new PrivateChatServiceImpl(privateChatRepository);
  }
}
