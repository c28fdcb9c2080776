/*
 * Builds CalvitiaServiceImpl for Dagger in two ordered steps. It first constructs the service with
 * one provider's repository, then overwrites the repository field with a value from a second
 * provider. Each get call yields a new service.
 */
package com.calvitia.ahh.chat.service.impl;

import com.calvitia.ahh.chat.repository.CalvitiaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalvitiaServiceImpl_Factory implements Factory<CalvitiaServiceImpl> {
  private final Provider<CalvitiaRepository> repositoryProvider;

  private final Provider<CalvitiaRepository> repositoryProvider2;

  public CalvitiaServiceImpl_Factory(Provider<CalvitiaRepository> repositoryProvider,
      Provider<CalvitiaRepository> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryProvider2 = repositoryProvider2;
  }

  @Override
  public CalvitiaServiceImpl get() {
    CalvitiaServiceImpl instance = newInstance(repositoryProvider.get());
    // Runs after construction, so the field ends up holding the second provider's result. If the
    // providers hand out distinct instances, the constructor's repository is replaced.
    CalvitiaServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider2.get());
    return instance;
  }

  public static CalvitiaServiceImpl_Factory create(Provider<CalvitiaRepository> repositoryProvider,
      Provider<CalvitiaRepository> repositoryProvider2) {
    return new CalvitiaServiceImpl_Factory(repositoryProvider, repositoryProvider2);
  }

  /**
   * Constructor-only creation with no field injection.
   */
  public static CalvitiaServiceImpl newInstance(CalvitiaRepository repository) {
    return new CalvitiaServiceImpl(repository);
  }
}
