/*
 * Supplies InputRepository objects, a new one per get call, through a single factory instance.
 */
package com.calvitia.module.baselibrary.input.repository;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked", 
  "rawtypes"
})
public final class InputRepository_Factory implements Factory<InputRepository> {
  @Override
  public InputRepository get() {
    return newInstance();
  }

  // Returns the holder's instance. The JVM initialises the holder class once, on first access, so
  // the factory is created lazily.
  public static InputRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputRepository newInstance() {
    return new InputRepository();
  }

  private static final class InstanceHolder {
    private static final InputRepository_Factory INSTANCE = new InputRepository_Factory();
  }
}
