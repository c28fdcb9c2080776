/*
 * Supplies TrendsServiceImpl for Dagger in two steps: get() constructs it with a repository from
 * repositoryProvider, then replaces its trendsRepository field with one from
 * trendsRepositoryProvider via TrendsServiceImpl_MembersInjector.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.TrendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsServiceImpl_Factory implements Factory<TrendsServiceImpl> {
  private final Provider<TrendsRepository> repositoryProvider;
  private final Provider<TrendsRepository> trendsRepositoryProvider;

  public TrendsServiceImpl_Factory(
      Provider<TrendsRepository> repositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trendsRepositoryProvider = trendsRepositoryProvider;
  }

  @Override
  public TrendsServiceImpl get() {
    TrendsServiceImpl instance = newInstance(repositoryProvider.get());
    // The second assignment wins, so the instance ends with this provider's repository even when
    // repositoryProvider returned a different object.
    TrendsServiceImpl_MembersInjector.injectTrendsRepository(instance, trendsRepositoryProvider.get());
    return instance;
  }

  public static TrendsServiceImpl_Factory create(
      Provider<TrendsRepository> repositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider) {
    return new TrendsServiceImpl_Factory(repositoryProvider, trendsRepositoryProvider);
  }

  /**
   * Runs only the constructor, with no field injection afterwards.
   */
  public static TrendsServiceImpl newInstance(TrendsRepository trendsRepository) {
    return new TrendsServiceImpl(trendsRepository);
  }
}
