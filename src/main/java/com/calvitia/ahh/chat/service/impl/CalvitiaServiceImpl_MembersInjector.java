/*
 * Performs field injection on an already-constructed CalvitiaServiceImpl. The static
 * injectRepository does the actual assignment and is shared by injectMembers and by
 * CalvitiaServiceImpl_Factory.get.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.CalvitiaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the package-private repository field, so this class must stay in CalvitiaServiceImpl's
 * package.
 */
public final class CalvitiaServiceImpl_MembersInjector implements MembersInjector<CalvitiaServiceImpl> {
  private final Provider<CalvitiaRepository> repositoryProvider;

  public CalvitiaServiceImpl_MembersInjector(Provider<CalvitiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CalvitiaServiceImpl> create(
      Provider<CalvitiaRepository> repositoryProvider) {
    return new CalvitiaServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CalvitiaServiceImpl instance) {
    // Pulls a fresh value from the provider on every call, so injecting the same instance twice
    // may swap its repository.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Stores null without complaint. A null repository only fails later, when a service method calls
   * through it.
   */
  public static void injectRepository(CalvitiaServiceImpl instance, CalvitiaRepository repository) {
    instance.repository = repository;
  }
}
