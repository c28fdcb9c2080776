/*
 * Supplies TrendsRepository through dagger's Factory, which can reach its package-private
 * constructor: create() returns one shared factory, and get() builds a new repository each time.
 */
package com.calvitia.ahh.usercenter.repository;

import dagger.internal.Factory;

public final class TrendsRepository_Factory implements Factory<TrendsRepository> {
  @Override
  public TrendsRepository get() {
    return newInstance();
  }

  public static TrendsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrendsRepository newInstance() {
    return new TrendsRepository();
  }

  /**
   * Holds the single factory, which is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TrendsRepository_Factory INSTANCE = new TrendsRepository_Factory();
  }
}
