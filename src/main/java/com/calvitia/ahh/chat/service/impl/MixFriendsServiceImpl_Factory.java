/*
 * Builds MixFriendsServiceImpl instances for Dagger from two repository providers. get()
 * constructs the service with the first provider's repository, then overwrites the field through
 * MixFriendsServiceImpl_MembersInjector with the second provider's repository. The returned
 * instance keeps the second value.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MixFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixFriendsServiceImpl_Factory implements Factory<MixFriendsServiceImpl> {
  /**
   * Supplies the repository passed to the constructor.
   */
  private final Provider<MixFriendsRepository> mixFriendsRepositoryProvider;

  /**
   * Supplies the repository written into the field after construction, which is the one the
   * service ends up using.
   */
  private final Provider<MixFriendsRepository> mixFriendsRepositoryMembersProvider;

  public MixFriendsServiceImpl_Factory(
      Provider<MixFriendsRepository> mixFriendsRepositoryProvider,
      Provider<MixFriendsRepository> mixFriendsRepositoryMembersProvider) {
    this.mixFriendsRepositoryProvider = mixFriendsRepositoryProvider;
    this.mixFriendsRepositoryMembersProvider = mixFriendsRepositoryMembersProvider;
  }

  @Override
  public MixFriendsServiceImpl get() {
    // A new service on every get(). Both providers are queried each time, so scoping decides
    // whether the two repositories are the same object.
    MixFriendsServiceImpl instance = newInstance(mixFriendsRepositoryProvider.get());
    // Must come after construction because it writes into the instance just built.
    MixFriendsServiceImpl_MembersInjector.injectMixFriendsRepository(
        instance, mixFriendsRepositoryMembersProvider.get());
    return instance;
  }

  public static MixFriendsServiceImpl_Factory create(
      Provider<MixFriendsRepository> mixFriendsRepositoryProvider,
      Provider<MixFriendsRepository> mixFriendsRepositoryMembersProvider) {
    return new MixFriendsServiceImpl_Factory(
        mixFriendsRepositoryProvider, mixFriendsRepositoryMembersProvider);
  }

  /**
   * Builds through the constructor alone, without the field injection step.
   */
  public static MixFriendsServiceImpl newInstance(MixFriendsRepository mixFriendsRepository) {
    return new MixFriendsServiceImpl(mixFriendsRepository);
  }
}
