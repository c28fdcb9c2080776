/*
 * Assigns a MixFriendsRepository to the mixFriendsRepository field of an existing
 * MixFriendsServiceImpl. It is reached either through create and injectMembers, or by calling the
 * static injector with a repository directly.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.MixFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixFriendsServiceImpl_MembersInjector implements MembersInjector<MixFriendsServiceImpl> {
  private final Provider<MixFriendsRepository> mixFriendsRepositoryProvider;

  public MixFriendsServiceImpl_MembersInjector(
      Provider<MixFriendsRepository> mixFriendsRepositoryProvider) {
    this.mixFriendsRepositoryProvider = mixFriendsRepositoryProvider;
  }

  public static MembersInjector<MixFriendsServiceImpl> create(
      Provider<MixFriendsRepository> mixFriendsRepositoryProvider) {
    return new MixFriendsServiceImpl_MembersInjector(mixFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(MixFriendsServiceImpl instance) {
    // Each call asks the provider for a value and overwrites whatever the field already held.
    injectMixFriendsRepository(instance, mixFriendsRepositoryProvider.get());
  }

  public static void injectMixFriendsRepository(MixFriendsServiceImpl instance,
      MixFriendsRepository mixFriendsRepository) {
    // The direct field write compiles only while this class shares MixFriendsServiceImpl's package
    // and the field is not private. Moving either breaks this line.
    instance.mixFriendsRepository = mixFriendsRepository;
  }
}
