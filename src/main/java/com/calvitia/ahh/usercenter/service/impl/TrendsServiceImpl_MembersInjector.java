/*
 * Assigns the trendsRepository field of an already existing TrendsServiceImpl from a Provider;
 * injectMembers does this for a given instance, and the static injectTrendsRepository is what
 * TrendsServiceImpl_Factory calls after construction.
 */
package com.calvitia.ahh.usercenter.service.impl;

import com.calvitia.ahh.usercenter.repository.TrendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsServiceImpl_MembersInjector implements MembersInjector<TrendsServiceImpl> {
  private final Provider<TrendsRepository> trendsRepositoryProvider;

  public TrendsServiceImpl_MembersInjector(
      Provider<TrendsRepository> trendsRepositoryProvider) {
    this.trendsRepositoryProvider = trendsRepositoryProvider;
  }

  public static MembersInjector<TrendsServiceImpl> create(
      Provider<TrendsRepository> trendsRepositoryProvider) {
    return new TrendsServiceImpl_MembersInjector(trendsRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsServiceImpl instance) {
    // Pulls a value from the provider on every call instead of caching one.
    injectTrendsRepository(instance, trendsRepositoryProvider.get());
  }

  public static void injectTrendsRepository(TrendsServiceImpl instance,
      TrendsRepository trendsRepository) {
    instance.trendsRepository = trendsRepository;
  }
}
