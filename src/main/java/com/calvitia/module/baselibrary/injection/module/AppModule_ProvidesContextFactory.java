/*
 * Adapts AppModule.providesContext to the Factory interface: get forwards to the static
 * providesContext, which calls the module and throws if it returns null. The factory adds no
 * caching of its own.
 */
package com.calvitia.module.baselibrary.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static AppModule_ProvidesContextFactory create(AppModule module) {
    return new AppModule_ProvidesContextFactory(module);
  }

  /**
   * Static so a component can call it directly without making a factory object.
   */
  public static Context providesContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
