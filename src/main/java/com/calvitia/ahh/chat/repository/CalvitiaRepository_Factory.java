/*
 * Dagger factory for CalvitiaRepository. create() returns one shared factory that the nested
 * holder creates lazily, while get() and newInstance() build a new repository on every call.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class CalvitiaRepository_Factory implements Factory<CalvitiaRepository> {
  @Override
  public CalvitiaRepository get() {
    return newInstance();
  }

  public static CalvitiaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalvitiaRepository newInstance() {
    return new CalvitiaRepository();
  }

  private static final class InstanceHolder {
    private static final CalvitiaRepository_Factory INSTANCE = new CalvitiaRepository_Factory();
  }
}
