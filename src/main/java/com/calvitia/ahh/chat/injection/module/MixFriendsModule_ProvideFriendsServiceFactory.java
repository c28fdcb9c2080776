/*
 * Serves MixFriendsService requests. get draws a MixFriendsServiceImpl from the held provider,
 * passes it through MixFriendsModule.provideFriendsService and returns it only if it is not null.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixFriendsModule_ProvideFriendsServiceFactory implements Factory<MixFriendsService> {
  private final MixFriendsModule module;

  /**
   * Looked up on every get, never during construction.
   */
  private final Provider<MixFriendsServiceImpl> mixFriendsServiceProvider;

  public MixFriendsModule_ProvideFriendsServiceFactory(
      MixFriendsModule module, Provider<MixFriendsServiceImpl> mixFriendsServiceProvider) {
    this.module = module;
    this.mixFriendsServiceProvider = mixFriendsServiceProvider;
  }

  @Override
  public MixFriendsService get() {
    return provideFriendsService(module, mixFriendsServiceProvider.get());
  }

  public static MixFriendsModule_ProvideFriendsServiceFactory create(
      MixFriendsModule module, Provider<MixFriendsServiceImpl> mixFriendsServiceProvider) {
    // Static shorthand for the constructor, taking the same two arguments in the same order.
    return new MixFriendsModule_ProvideFriendsServiceFactory(module, mixFriendsServiceProvider);
  }

  public static MixFriendsService provideFriendsService(
      MixFriendsModule instance, MixFriendsServiceImpl friendsServiceImpl) {
    // The null check throws if the module method returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFriendsService(friendsServiceImpl));
  }
}
