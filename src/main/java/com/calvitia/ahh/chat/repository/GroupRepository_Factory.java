package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

/**
 * Dagger Factory for GroupRepository: get and newInstance create a new repository each time, while
 * create returns the one factory instance kept in a lazily initialized holder.
 */
public final class GroupRepository_Factory implements Factory<GroupRepository> {
    @Override
    public GroupRepository get() {
        return newInstance();
    }

    public static GroupRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GroupRepository newInstance() {
        return new GroupRepository();
    }

    private static final class InstanceHolder {
        private static final GroupRepository_Factory INSTANCE = new GroupRepository_Factory();
    }
}
