/*
 * Supplies PrivateChatService by taking a PrivateChatServiceImpl from its provider and passing it
 * through PrivateChatModule.provideGroupService. A null result is rejected with an exception.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.ahh.chat.service.impl.PrivateChatServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateChatModule_ProvideGroupServiceFactory
    implements Factory<PrivateChatService> {
  private final PrivateChatModule module;

  /**
   * Called again on each get, so whatever the provider returns each time is what callers receive.
   */
  private final Provider<PrivateChatServiceImpl> privateServiceProvider;

  public PrivateChatModule_ProvideGroupServiceFactory(
      PrivateChatModule module, Provider<PrivateChatServiceImpl> privateServiceProvider) {
    this.module = module;
    this.privateServiceProvider = privateServiceProvider;
  }

  @Override
  public PrivateChatService get() {
    // Routes through the static method so that use through an instance and static use share one
    // null check.
    return provideGroupService(module, privateServiceProvider.get());
  }

  public static PrivateChatModule_ProvideGroupServiceFactory create(
      PrivateChatModule module, Provider<PrivateChatServiceImpl> privateServiceProvider) {
    return new PrivateChatModule_ProvideGroupServiceFactory(module, privateServiceProvider);
  }

  public static PrivateChatService provideGroupService(
      PrivateChatModule instance, PrivateChatServiceImpl privateService) {
    // Returns the module's value unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupService(privateService));
  }
}
