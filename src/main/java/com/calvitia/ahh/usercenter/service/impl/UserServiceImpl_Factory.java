/*
 * Builds UserServiceImpl instances for Dagger. get constructs one with a repository from the first
 * provider, then assigns the field from the second provider through the members injector,
 * replacing the constructor argument.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * A separate provider for field injection; if it supplies a different repository than
   * repositoryProvider, this one is the instance the service ends up using.
   */
  private final Provider<UserRepository> memberRepositoryProvider;

  public UserServiceImpl_Factory(
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository> memberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public UserServiceImpl get() {
    UserServiceImpl instance = newInstance(repositoryProvider.get());
    UserServiceImpl_MembersInjector.injectRepository(instance, memberRepositoryProvider.get());
    return instance;
  }

  public static UserServiceImpl_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository> memberRepositoryProvider) {
    return new UserServiceImpl_Factory(repositoryProvider, memberRepositoryProvider);
  }

  public static UserServiceImpl newInstance(UserRepository repository) {
    return new UserServiceImpl(repository);
  }
}
