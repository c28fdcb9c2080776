/*
 * Dagger Factory for MatchingRepository: get and newInstance each construct a new repository, and
 * create returns the single factory held by the nested InstanceHolder class.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class MatchingRepository_Factory implements Factory<MatchingRepository> {
    @Override
    public MatchingRepository get() {
        return newInstance();
    }

    public static MatchingRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MatchingRepository newInstance() {
        return new MatchingRepository();
    }

    private static final class InstanceHolder {
        private static final MatchingRepository_Factory INSTANCE = new MatchingRepository_Factory();
    }
}
