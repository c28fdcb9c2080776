/*
 * Dagger Factory for ChatRepository: get and newInstance each build a fresh repository, while
 * create always returns one shared factory, held in a lazily loaded holder class.
 */
package com.calvitia.ahh.chat.repository;

import dagger.internal.Factory;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
    @Override
    public ChatRepository get() {
        return newInstance();
    }

    public static ChatRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatRepository newInstance() {
        return new ChatRepository();
    }

    private static final class InstanceHolder {
        private static final ChatRepository_Factory INSTANCE = new ChatRepository_Factory();
    }
}
