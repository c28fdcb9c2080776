/*
 * Assigns the repository field of an existing MatchingServiceImpl from a provider. The assignment
 * works because the field is package-private and the classes share a package.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MatchingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchingServiceImpl_MembersInjector
    implements MembersInjector<MatchingServiceImpl> {
  private final Provider<MatchingRepository> repositoryProvider;

  public MatchingServiceImpl_MembersInjector(
      Provider<MatchingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MatchingServiceImpl> create(
      Provider<MatchingRepository> repositoryProvider) {
    return new MatchingServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MatchingServiceImpl instance) {
    // Fetches from the provider once per injection and delegates to the static setter.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static so the factory can call it with its own provider. It overwrites the constructor's
   * value.
   */
  public static void injectRepository(
      MatchingServiceImpl instance, MatchingRepository repository) {
    instance.repository = repository;
  }
}
