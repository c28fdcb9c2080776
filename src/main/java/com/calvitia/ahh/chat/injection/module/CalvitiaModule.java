package com.calvitia.ahh.chat.injection.module;

import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;

import dagger.Provides;

@dagger.Module
public class CalvitiaModule {
    /**
     * Binds CalvitiaService to CalvitiaServiceImpl, so injecting the interface gets the implementation.
     */
    @Provides
    public CalvitiaService provideChatService(CalvitiaServiceImpl calvitiaService) {
        return calvitiaService;
    }
}
