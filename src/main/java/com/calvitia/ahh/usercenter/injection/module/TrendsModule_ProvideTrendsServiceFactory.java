/*
 * Supplies TrendsService by combining a TrendsModule with a provider of TrendsServiceImpl. A
 * component creates it once through create. Every get call asks that provider again and routes the
 * result through provideTrendsService, so whether the same instance comes back depends only on the
 * provider.
 */
package com.calvitia.ahh.usercenter.injection.module;

import com.calvitia.ahh.usercenter.service.TrendsService;
import com.calvitia.ahh.usercenter.service.impl.TrendsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsModule_ProvideTrendsServiceFactory implements Factory<TrendsService> {
  private final TrendsModule module;

  private final Provider<TrendsServiceImpl> serviceProvider;

  public TrendsModule_ProvideTrendsServiceFactory(
      TrendsModule module, Provider<TrendsServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrendsService get() {
    return provideTrendsService(module, serviceProvider.get());
  }

  public static TrendsModule_ProvideTrendsServiceFactory create(
      TrendsModule module, Provider<TrendsServiceImpl> serviceProvider) {
    return new TrendsModule_ProvideTrendsServiceFactory(module, serviceProvider);
  }

  public static TrendsService provideTrendsService(TrendsModule instance,
      TrendsServiceImpl service) {
    // Throws NullPointerException when the module method yields null, since a non-nullable binding
    // may never be null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrendsService(service));
  }
}
