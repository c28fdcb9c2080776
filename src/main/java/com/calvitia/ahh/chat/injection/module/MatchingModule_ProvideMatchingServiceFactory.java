/*
 * Hands out MatchingService by drawing a MatchingServiceImpl from its provider, passing it through
 * MatchingModule.provideMatchingService and refusing a null result.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchingModule_ProvideMatchingServiceFactory implements Factory<MatchingService> {
  /**
   * Only its provides method is used; MatchingModule has no fields of its own.
   */
  private final MatchingModule module;

  private final Provider<MatchingServiceImpl> matchingServiceProvider;

  public MatchingModule_ProvideMatchingServiceFactory(
      MatchingModule module, Provider<MatchingServiceImpl> matchingServiceProvider) {
    this.module = module;
    this.matchingServiceProvider = matchingServiceProvider;
  }

  @Override
  public MatchingService get() {
    // The implementation is fetched at call time, not at construction, so each get reaches the
    // provider again.
    return provideMatchingService(module, matchingServiceProvider.get());
  }

  public static MatchingModule_ProvideMatchingServiceFactory create(
      MatchingModule module, Provider<MatchingServiceImpl> matchingServiceProvider) {
    return new MatchingModule_ProvideMatchingServiceFactory(module, matchingServiceProvider);
  }

  public static MatchingService provideMatchingService(
      MatchingModule instance, MatchingServiceImpl matchingService) {
    // Wrapping the module call in checkNotNullFromProvides turns a null return into an exception
    // at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMatchingService(matchingService));
  }
}
