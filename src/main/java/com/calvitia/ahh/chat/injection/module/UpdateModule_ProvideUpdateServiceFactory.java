/*
 * Provides UpdateService by fetching an UpdateServiceImpl from its provider on each get and
 * passing it through UpdateModule.provideUpdateService. The result is checked for null.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.UpdateService;
import com.calvitia.ahh.chat.service.impl.UpdateServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateServiceFactory implements Factory<UpdateService> {
  private final UpdateModule module;

  private final Provider<UpdateServiceImpl> updateServiceProvider;

  public UpdateModule_ProvideUpdateServiceFactory(
      UpdateModule module, Provider<UpdateServiceImpl> updateServiceProvider) {
    this.module = module;
    // The factory keeps only these two references and never replaces them, so one instance can be
    // asked repeatedly.
    this.updateServiceProvider = updateServiceProvider;
  }

  @Override
  public UpdateService get() {
    return provideUpdateService(module, updateServiceProvider.get());
  }

  public static UpdateModule_ProvideUpdateServiceFactory create(
      UpdateModule module, Provider<UpdateServiceImpl> updateServiceProvider) {
    return new UpdateModule_ProvideUpdateServiceFactory(module, updateServiceProvider);
  }

  public static UpdateService provideUpdateService(
      UpdateModule instance, UpdateServiceImpl updateService) {
    // A null return from the module method makes this throw instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateService(updateService));
  }
}
