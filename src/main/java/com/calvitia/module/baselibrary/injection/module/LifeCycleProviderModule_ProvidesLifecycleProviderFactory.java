/*
 * Wraps LifeCycleProviderModule.providesLifecycleProvider as a Factory whose get calls the module
 * on every request and rejects a null result with an exception. DaggerActivityComponent calls the
 * static method directly instead of creating an instance of this factory.
 */
package com.calvitia.module.baselibrary.injection.module;

import com.trello.rxlifecycle3.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeCycleProviderModule_ProvidesLifecycleProviderFactory implements Factory<LifecycleProvider<?>> {
  private final LifeCycleProviderModule module;

  public LifeCycleProviderModule_ProvidesLifecycleProviderFactory(LifeCycleProviderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return providesLifecycleProvider(module);
  }

  public static LifeCycleProviderModule_ProvidesLifecycleProviderFactory create(
      LifeCycleProviderModule module) {
    return new LifeCycleProviderModule_ProvidesLifecycleProviderFactory(module);
  }

  /**
   * A null from the module raises an exception here instead of reaching whoever asked for the
   * lifecycle provider.
   */
  public static LifecycleProvider<?> providesLifecycleProvider(LifeCycleProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycleProvider());
  }
}
