/*
 * Supplies MessageRepository through dagger's Factory: create() hands back one shared factory, and
 * get() and newInstance() build a new repository on every call.
 */
package com.calvitia.ahh.usercenter.repository;

import dagger.internal.Factory;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  @Override
  public MessageRepository get() {
    return newInstance();
  }

  public static MessageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageRepository newInstance() {
    return new MessageRepository();
  }

  /**
   * The nested holder is initialised only on the first create().
   */
  private static final class InstanceHolder {
    private static final MessageRepository_Factory INSTANCE = new MessageRepository_Factory();
  }
}
