/*
 * Binds PrivateChatService to PrivateChatServiceImpl through a method named provideGroupService,
 * returning the injected implementation as the interface.
 */
package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.PrivateChatService;
import com.calvitia.ahh.chat.service.impl.PrivateChatServiceImpl;

import dagger.Provides;

@dagger.Module
public class PrivateChatModule {
    @Provides
    public PrivateChatService provideGroupService(PrivateChatServiceImpl privateService) {
        return privateService;
    }

}
