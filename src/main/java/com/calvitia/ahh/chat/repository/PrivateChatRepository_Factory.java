/*
 * Dagger Factory for PrivateChatRepository: get and newInstance make a new repository on each
 * call, while create returns the single factory instance kept in the lazily loaded InstanceHolder.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class PrivateChatRepository_Factory implements Factory<PrivateChatRepository> {
    @Override
    public PrivateChatRepository get() {
        return newInstance();
    }

    public static PrivateChatRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrivateChatRepository newInstance() {
        return new PrivateChatRepository();
    }

    private static final class InstanceHolder {
        private static final PrivateChatRepository_Factory INSTANCE = new PrivateChatRepository_Factory();
    }
}
