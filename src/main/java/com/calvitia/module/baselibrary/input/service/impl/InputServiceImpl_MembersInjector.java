/*
 * Fills the repository field of an InputServiceImpl that already exists, taking a fresh value from
 * the provider on each injectMembers call.
 */
package com.calvitia.module.baselibrary.input.service.impl;

import com.calvitia.module.baselibrary.input.repository.InputRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked", 
  "rawtypes"
})
public final class InputServiceImpl_MembersInjector implements MembersInjector<InputServiceImpl> {
  private final Provider<InputRepository> repositoryProvider;

  public InputServiceImpl_MembersInjector(Provider<InputRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InputServiceImpl> create(
      Provider<InputRepository> repositoryProvider) {
    return new InputServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InputServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Writes the package-private field directly, which compiles only because this injector is in the
  // same package as InputServiceImpl.
  public static void injectRepository(InputServiceImpl instance, InputRepository repository) {
    instance.repository = repository;
  }
}
