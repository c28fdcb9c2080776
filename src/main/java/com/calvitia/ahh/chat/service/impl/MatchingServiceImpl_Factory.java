/*
 * Builds MatchingServiceImpl instances for Dagger. get() constructs the service with the first
 * provider's repository, then replaces the field through the members injector with the second
 * provider's repository. The returned service holds the second value.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MatchingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchingServiceImpl_Factory implements Factory<MatchingServiceImpl> {
  private final Provider<MatchingRepository> repositoryProvider;

  private final Provider<MatchingRepository> repositoryMembersProvider;

  public MatchingServiceImpl_Factory(
      Provider<MatchingRepository> repositoryProvider,
      Provider<MatchingRepository> repositoryMembersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryMembersProvider = repositoryMembersProvider;
  }

  @Override
  public MatchingServiceImpl get() {
    // A new instance on every get(). Both providers are consulted each time.
    MatchingServiceImpl instance = newInstance(repositoryProvider.get());
    // Runs after construction, so this value replaces the constructor's and is the one the service
    // uses.
    MatchingServiceImpl_MembersInjector.injectRepository(
        instance, repositoryMembersProvider.get());
    return instance;
  }

  public static MatchingServiceImpl_Factory create(
      Provider<MatchingRepository> repositoryProvider,
      Provider<MatchingRepository> repositoryMembersProvider) {
    return new MatchingServiceImpl_Factory(repositoryProvider, repositoryMembersProvider);
  }

  /**
   * Constructor only, with no field injection afterwards.
   */
  public static MatchingServiceImpl newInstance(MatchingRepository repository) {
    return new MatchingServiceImpl(repository);
  }
}
