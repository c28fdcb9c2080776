/*
 * Binds ChatService to ChatServiceImpl, so any request for the interface is met by the
 * implementation the injector builds.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;

import dagger.Provides;

@dagger.Module
public class ChatModule {
    @Provides
    public ChatService provideChatService(ChatServiceImpl chatService) {
        return chatService;
    }
}
