/*
 * Dagger factory that supplies the activity held by an ActivityModule; it creates nothing itself.
 */
package com.calvitia.module.baselibrary.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's activity; get() asks the module again each time instead of keeping a
 * result.
 */
public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  /**
   * The module whose providesActivity supplies every result.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static ActivityModule_ProvidesActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(ActivityModule instance) {
    // A null from the module fails right here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
