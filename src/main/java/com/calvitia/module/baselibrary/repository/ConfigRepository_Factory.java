/*
 * Supplies ConfigRepository to the injector. create returns one lazily built factory held in a
 * nested holder class, while get and newInstance build a new repository on every call.
 */
package com.calvitia.module.baselibrary.repository;

import dagger.internal.Factory;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {

    @Override
    public ConfigRepository get() {
        return newInstance();
    }

    public static ConfigRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigRepository newInstance() {
        return new ConfigRepository();
    }

    private static final class InstanceHolder {
        private static final ConfigRepository_Factory INSTANCE = new ConfigRepository_Factory();
    }
}
