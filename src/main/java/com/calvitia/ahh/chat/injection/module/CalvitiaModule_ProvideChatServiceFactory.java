/*
 * Supplies CalvitiaService on demand. It pulls a CalvitiaServiceImpl from its provider, passes it
 * through the module's provides method and checks the result for null.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that gives out CalvitiaService through CalvitiaModule.provideChatService, which returns the
 * CalvitiaServiceImpl it is given.
 */
public final class CalvitiaModule_ProvideChatServiceFactory implements Factory<CalvitiaService> {
  private final CalvitiaModule module;

  /**
   * Consulted on every get call; this class keeps no copy of what it returns.
   */
  private final Provider<CalvitiaServiceImpl> calvitiaServiceProvider;

  public CalvitiaModule_ProvideChatServiceFactory(
      CalvitiaModule module, Provider<CalvitiaServiceImpl> calvitiaServiceProvider) {
    this.module = module;
    this.calvitiaServiceProvider = calvitiaServiceProvider;
  }

  @Override
  public CalvitiaService get() {
    // Nothing is cached here, so two get calls make two provider requests.
    return provideChatService(module, calvitiaServiceProvider.get());
  }

  public static CalvitiaModule_ProvideChatServiceFactory create(
      CalvitiaModule module, Provider<CalvitiaServiceImpl> calvitiaServiceProvider) {
    return new CalvitiaModule_ProvideChatServiceFactory(module, calvitiaServiceProvider);
  }

  public static CalvitiaService provideChatService(
      CalvitiaModule instance, CalvitiaServiceImpl calvitiaService) {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // a null CalvitiaService.
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(calvitiaService));
  }
}
