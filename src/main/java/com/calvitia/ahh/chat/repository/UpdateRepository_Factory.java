/*
 * Dagger factory for UpdateRepository. create() hands out a single lazily created factory
 * instance, and each get() or newInstance() call constructs a fresh repository.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  @Override
  public UpdateRepository get() {
    return newInstance();
  }

  public static UpdateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateRepository newInstance() {
    return new UpdateRepository();
  }

  private static final class InstanceHolder {
    private static final UpdateRepository_Factory INSTANCE = new UpdateRepository_Factory();
  }
}
