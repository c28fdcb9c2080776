/*
 * Creates an InputServiceImpl by constructor injection, then sets its repository field again from
 * a second provider. Both providers are read on every get call.
 */
package com.calvitia.module.baselibrary.input.service.impl;

import com.calvitia.module.baselibrary.input.repository.InputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked", 
  "rawtypes"
})
public final class InputServiceImpl_Factory implements Factory<InputServiceImpl> {
  private final Provider<InputRepository> repositoryProvider;

  private final Provider<InputRepository> membersRepositoryProvider;

  public InputServiceImpl_Factory(Provider<InputRepository> repositoryProvider,
      Provider<InputRepository> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.membersRepositoryProvider = repositoryProvider2;
  }

  @Override
  public InputServiceImpl get() {
    InputServiceImpl instance = newInstance(repositoryProvider.get());
    // Overwrites the repository passed to the constructor, so the object from
    // membersRepositoryProvider is the one requestEmoji uses. With an unscoped InputRepository
    // binding, two separate repositories are created per call.
    InputServiceImpl_MembersInjector.injectRepository(instance, membersRepositoryProvider.get());
    return instance;
  }

  public static InputServiceImpl_Factory create(Provider<InputRepository> repositoryProvider,
      Provider<InputRepository> repositoryProvider2) {
    return new InputServiceImpl_Factory(repositoryProvider, repositoryProvider2);
  }

  public static InputServiceImpl newInstance(InputRepository repository) {
    return new InputServiceImpl(repository);
  }
}
