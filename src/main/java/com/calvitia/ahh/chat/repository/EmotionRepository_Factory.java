/*
 * Dagger Factory for EmotionRepository: get and newInstance build a new repository on every call,
 * and create hands back the single factory from its holder class.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class EmotionRepository_Factory implements Factory<EmotionRepository> {
    @Override
    public EmotionRepository get() {
        return newInstance();
    }

    public static EmotionRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmotionRepository newInstance() {
        return new EmotionRepository();
    }

    private static final class InstanceHolder {
        private static final EmotionRepository_Factory INSTANCE = new EmotionRepository_Factory();
    }
}
