/*
 * Dagger Factory for MixFriendsRepository: get and newInstance build a new repository per call,
 * while create returns one shared factory created lazily in its holder class.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class MixFriendsRepository_Factory implements Factory<MixFriendsRepository> {
    @Override
    public MixFriendsRepository get() {
        return newInstance();
    }

    public static MixFriendsRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MixFriendsRepository newInstance() {
        return new MixFriendsRepository();
    }

    private static final class InstanceHolder {
        private static final MixFriendsRepository_Factory INSTANCE = new MixFriendsRepository_Factory();
    }
}
