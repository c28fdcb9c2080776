/*
 * Performs Dagger field injection on an existing UserServiceImpl by writing a repository from the
 * held provider into its package-visible repository field.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserServiceImpl_MembersInjector implements MembersInjector<UserServiceImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public UserServiceImpl_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserServiceImpl> create(
      Provider<UserRepository> repositoryProvider) {
    return new UserServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so UserServiceImpl_Factory can call it without a provider; it assigns unconditionally,
   * replacing whatever the constructor set.
   */
  public static void injectRepository(UserServiceImpl instance, UserRepository repository) {
    instance.repository = repository;
  }
}
